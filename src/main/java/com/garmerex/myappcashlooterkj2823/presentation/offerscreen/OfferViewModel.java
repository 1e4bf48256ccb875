package com.garmerex.myappcashlooterkj2823.presentation.offerscreen;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.garmerex.myappcashlooterkj2823.data.local.TokenDao;
import com.garmerex.myappcashlooterkj2823.data.repository.GameRewardRepo;
import com.garmerex.myappcashlooterkj2823.data.repository.TelegramApiRepo;
import com.valmenex.AdscendTaskLinkEvent;
import timber.log.Timber;
import com.valmenex.BitcoTaskLinkEvent;
import com.valmenex.CpxSurveyLinkEvent;
import com.valmenex.GetTokenRepo;
import com.valmenex.InitializePubScaleEvent;
import com.valmenex.OfferEvent;
import com.valmenex.OfferItemEvent;
import com.valmenex.RefreshEvent;
import com.valmenex.TelegramLinkEvent;
import com.valmenex.TimeWallLinkEvent;
import com.valmenex.TyrLinkEvent;
import com.valmenex.UseCases;
import com.valmenex.bq;
import com.valmenex.dg;
import com.valmenex.fB;
import com.valmenex.lm;

import kotlinx.coroutines.flow.x;

/**
 * Holds the offer screen state and starts one coroutine per event. The first load starts in the
 * constructor, so fetching begins as soon as the ViewModel is created.
 */
public final class OfferViewModel extends ViewModel {
    public final Context context;
    public final TokenDao currentBalance;
    public bq heading;
    public final fB mutableState;
    public final UseCases offerList;
    public final SharedPreferences sharedPreferences;
    public final TelegramApiRepo updates;
    public final x windowData;

    public OfferViewModel(UseCases useCases, TelegramApiRepo telegramApiRepo, TokenDao tokenDao, SharedPreferences sharedPreferences, Context context, GetTokenRepo getTokenRepo, GameRewardRepo gameRewardRepo) {
        this.offerList = useCases;
        this.updates = telegramApiRepo;
        this.currentBalance = tokenDao;
        this.sharedPreferences = sharedPreferences;
        this.context = context;
        // Starts from the default state: no offers and every flag off.
        x stateFlow = lm.a(new OfferState(0));
        this.windowData = stateFlow;
        this.mutableState = new fB(stateFlow);
        // The stored PubScaleInitialized flag is false if it was never written. Mask 31 keeps
        // every field except showPubScale, which is set from this flag.
        boolean pubScaleInitialized = sharedPreferences.getBoolean("PubScaleInitialized", false);
        stateFlow.j(OfferState.copy$default((OfferState) stateFlow.getValue(), null, null, false, pubScaleInitialized, 31));
        ((OfferState) stateFlow.getValue()).isLoading = true;
        kotlinx.coroutines.a.g(ViewModelKt.getViewModelScope(this), dg.b, null, new OfferJsonViewModel$getOfferDetail$1(this, null), 2);
    }

    /**
     * Each event type starts its own job in the view model scope. Only the Telegram link is
     * limited to one run, and PubScale init is skipped once the preference is set. Other link
     * events start a new job every time.
     */
    public final void onEvent(OfferEvent event) {
        if (event instanceof RefreshEvent) {
            kotlinx.coroutines.a.g(ViewModelKt.getViewModelScope(this), dg.b, null, new OfferJsonViewModel$onEvent$1(this, null), 2);
            return;
        }
        if (event instanceof OfferItemEvent) {
            kotlinx.coroutines.a.g(ViewModelKt.getViewModelScope(this), dg.b, null, new OfferJsonViewModel$onEvent$3(event, null), 2);
            return;
        }
        if (event instanceof TelegramLinkEvent) {
            TelegramLinkEvent telegramLinkEvent = (TelegramLinkEvent) event;
            // The Telegram link job is started only once
            if (this.heading == null) {
                this.heading = kotlinx.coroutines.a.g(ViewModelKt.getViewModelScope(this), dg.b, null, new OfferJsonViewModel$telegramLink$1(this, telegramLinkEvent.offerDetail, null), 2);
                return;
            }
            // heading is never cleared here, so later Telegram events are dropped for the lifetime
            // of this ViewModel.
            return;
        }
        if (event instanceof TyrLinkEvent) {
            TyrLinkEvent tyrLinkEvent = (TyrLinkEvent) event;
            kotlinx.coroutines.a.g(ViewModelKt.getViewModelScope(this), dg.b, null, new OfferJsonViewModel$tyrLink$1(this, tyrLinkEvent.offerDetail, null), 2);
            return;
        }
        if (event instanceof TimeWallLinkEvent) {
            TimeWallLinkEvent timeWallLinkEvent = (TimeWallLinkEvent) event;
            kotlinx.coroutines.a.g(ViewModelKt.getViewModelScope(this), dg.b, null, new OfferJsonViewModel$timeWallLink$1(this, timeWallLinkEvent.offerDetail, null), 2);
            return;
        }
        if (event instanceof CpxSurveyLinkEvent) {
            CpxSurveyLinkEvent cpxSurveyLinkEvent = (CpxSurveyLinkEvent) event;
            kotlinx.coroutines.a.g(ViewModelKt.getViewModelScope(this), dg.b, null, new OfferJsonViewModel$cpxSurveyLink$1(this, cpxSurveyLinkEvent.offerDetail, null), 2);
            return;
        }
        if (event instanceof BitcoTaskLinkEvent) {
            BitcoTaskLinkEvent bitcoTaskLinkEvent = (BitcoTaskLinkEvent) event;
            kotlinx.coroutines.a.g(ViewModelKt.getViewModelScope(this), dg.b, null, new OfferJsonViewModel$bitcoTaskLink$1(this, bitcoTaskLinkEvent.offerDetail, null), 2);
            return;
        }
        if (event instanceof AdscendTaskLinkEvent) {
            AdscendTaskLinkEvent adscendTaskLinkEvent = (AdscendTaskLinkEvent) event;
            kotlinx.coroutines.a.g(ViewModelKt.getViewModelScope(this), dg.b, null, new OfferJsonViewModel$adscendTaskLink$1(this, adscendTaskLinkEvent.offerDetail, null), 2);
            return;
        }
        // Any other event type is ignored.
        if (!(event instanceof InitializePubScaleEvent)) {
            return;
        }
        // The flag is read fresh each time, so a value stored after construction is seen. Each
        // event that arrives before the flag is stored starts another init job.
        boolean pubScaleInitialized = this.sharedPreferences.getBoolean("PubScaleInitialized", false);
        Timber.d("pubinit " + pubScaleInitialized);
        if (pubScaleInitialized) {
            return;
        }
        kotlinx.coroutines.a.g(ViewModelKt.getViewModelScope(this), dg.b, null, new OfferJsonViewModel$initializePubScale$1(this, null), 2);
    }
}
