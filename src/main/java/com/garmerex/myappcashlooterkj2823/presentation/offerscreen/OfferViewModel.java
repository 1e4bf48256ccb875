/*
 * Backs the offer screen. On creation it reads the PubScaleInitialized preference into the state,
 * marks the state as loading and starts loading offers on the IO dispatcher. The UI observes the
 * read-only state flow and sends OfferEvent values to onEvent, which dispatches each by type to a
 * suspending helper launched in viewModelScope. Each helper receives the view model itself, so it
 * can reach public fields such as _state and sharedPreferences. Every job launched here runs in
 * viewModelScope, which cancels it when the view model is cleared.
 */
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
import com.valmenex.OfferUseCases;

import javax.inject.Inject;

import dagger.hilt.android.lifecycle.HiltViewModel;
import dagger.hilt.android.qualifiers.ApplicationContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

@HiltViewModel
public final class OfferViewModel extends ViewModel {
    /**
     * Application-wide context from Hilt; the link helpers are instead given the context carried
     * by each event.
     */
    public final Context context;
    public final TokenDao tokenDao;
    /**
     * Holds the job from the first Telegram link launch; while it is non-null, onEvent launches no
     * further Telegram jobs.
     */
    public Job telegramLinkJob;
    /**
     * Read-only view of _state for the UI; it cannot be used to set a value.
     */
    public final StateFlow<OfferState> state;
    public final OfferUseCases useCases;
    public final SharedPreferences sharedPreferences;
    public final TelegramApiRepo telegramApiRepo;
    /**
     * The writable flow behind state; every state change goes through setValue here, apart from
     * the in-place isLoading write in the constructor.
     */
    public final MutableStateFlow<OfferState> _state;

    @Inject
    public OfferViewModel(OfferUseCases useCases, TelegramApiRepo telegramApiRepo, TokenDao tokenDao, SharedPreferences sharedPreferences, @ApplicationContext Context context, GetTokenRepo getTokenRepo, GameRewardRepo gameRewardRepo) {
        this.useCases = useCases;
        this.telegramApiRepo = telegramApiRepo;
        this.tokenDao = tokenDao;
        this.sharedPreferences = sharedPreferences;
        this.context = context;
        MutableStateFlow<OfferState> stateFlow = StateFlowKt.MutableStateFlow(new OfferState(0));
        this._state = stateFlow;
        this.state = FlowKt.asStateFlow(stateFlow);
        // Defaults to false, so showPubScale starts false until true has been stored under this
        // key.
        boolean pubScaleInitialized = sharedPreferences.getBoolean("PubScaleInitialized", false);
        // Mask 31 keeps offerData, isLoading, errorMessage and showValmeNex, so the passed nulls
        // and false are ignored and only showPubScale changes. For example, a stored true turns
        // showPubScale on.
        stateFlow.setValue(OfferState.copy(stateFlow.getValue(), null, null, false, pubScaleInitialized, 31));
        // Writes the flag on the object the flow already holds rather than setting a new one. The
        // flow emits nothing for this change, but anyone reading the value afterward sees
        // isLoading true.
        stateFlow.getValue().isLoading = true;
        // Starts loading as soon as the view model is built, so the screen needs no event to fetch
        // its first offers.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> OfferViewModelLoadOffersKt.loadOffers(this, continuation));
    }

    /**
     * Each event type starts its own job in the view model scope. Only the Telegram link is
     * limited to one run at a time, and PubScale init is skipped once the preference is set. Other link
     * events start a new job every time.
     */
    public final void onEvent(OfferEvent event) {
        if (event instanceof RefreshEvent) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> OfferViewModelLoadOffersKt.loadOffers(this, continuation));
            return;
        }
        // The whole event goes to openGeemeeOffer, cast inside the lambda because the helper takes
        // an OfferItemEvent.
        if (event instanceof OfferItemEvent) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> OfferViewModelOpenGeemeeOfferKt.openGeemeeOffer(this, (OfferItemEvent) event, continuation));
            return;
        }
        if (event instanceof TelegramLinkEvent) {
            // The cast event is captured by the lambda so its context reaches telegramLink when
            // the job runs.
            TelegramLinkEvent telegramLinkEvent = (TelegramLinkEvent) event;
            // Only one Telegram link job runs at a time
            if (this.telegramLinkJob == null) {
                this.telegramLinkJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> OfferViewModelTelegramLinkKt.telegramLink(this, telegramLinkEvent.context, continuation));
                return;
            }
            // A tap while the link is still being fetched is dropped.
            return;
        }
        if (event instanceof TyrLinkEvent) {
            TyrLinkEvent tyrLinkEvent = (TyrLinkEvent) event;
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> OfferViewModelTyrLinkKt.tyrLink(this, tyrLinkEvent.context, continuation));
            return;
        }
        if (event instanceof TimeWallLinkEvent) {
            TimeWallLinkEvent timeWallLinkEvent = (TimeWallLinkEvent) event;
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> OfferViewModelTimeWallLinkKt.timeWallLink(this, timeWallLinkEvent.context, continuation));
            return;
        }
        if (event instanceof CpxSurveyLinkEvent) {
            CpxSurveyLinkEvent cpxSurveyLinkEvent = (CpxSurveyLinkEvent) event;
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> OfferViewModelCpxSurveyLinkKt.cpxSurveyLink(this, cpxSurveyLinkEvent.context, continuation));
            return;
        }
        if (event instanceof BitcoTaskLinkEvent) {
            BitcoTaskLinkEvent bitcoTaskLinkEvent = (BitcoTaskLinkEvent) event;
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> OfferViewModelBitcoTaskLinkKt.bitcoTaskLink(this, bitcoTaskLinkEvent.context, continuation));
            return;
        }
        if (event instanceof AdscendTaskLinkEvent) {
            AdscendTaskLinkEvent adscendTaskLinkEvent = (AdscendTaskLinkEvent) event;
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> OfferViewModelAdscendTaskLinkKt.adscendTaskLink(this, adscendTaskLinkEvent.context, continuation));
            return;
        }
        // Any event type not matched above, other than InitializePubScaleEvent, is ignored.
        if (!(event instanceof InitializePubScaleEvent)) {
            return;
        }
        // Reread at event time rather than taken from state, so a value stored after construction
        // stops a repeat initialization.
        boolean pubScaleInitialized = this.sharedPreferences.getBoolean("PubScaleInitialized", false);
        Timber.d("pubinit " + pubScaleInitialized);
        if (pubScaleInitialized) {
            return;
        }
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> OfferViewModelInitializePubScaleKt.initializePubScale(this, continuation));
    }
}
