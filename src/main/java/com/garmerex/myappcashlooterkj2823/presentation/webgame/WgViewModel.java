package com.garmerex.myappcashlooterkj2823.presentation.webgame;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.garmerex.myappcashlooterkj2823.data.local.TokenDao;
import com.garmerex.myappcashlooterkj2823.data.repository.GameRepo;
import com.garmerex.myappcashlooterkj2823.data.repository.GameRewardRepo;
import com.valmenex.G2;
import kotlin.jvm.internal.Intrinsics;
import com.valmenex.dg;
import com.valmenex.fB;
import com.valmenex.kO;
import com.valmenex.lm;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.x;

public final class WgViewModel extends ViewModel {
    public final GameRepo gameRepo;
    public final GameRewardRepo gameRewardRepo;
    public final TokenDao tokenDao;
    public final G2 sessionStore;
    /**
     * Placeholder before any detail is loaded: an empty string, false, an empty list and false.
     */
    public final x gameDetailState = lm.a(new kO("", false, EmptyList.INSTANCE, false));
    public final fB gameDetailStateFlow = new fB(gameDetailState);

    public WgViewModel(GameRepo gameRepo, GameRewardRepo gameRewardRepo, TokenDao tokenDao, G2 sessionStore) {
        Intrinsics.checkNotNullParameter(gameRepo, "gameRepo");
        Intrinsics.checkNotNullParameter(gameRewardRepo, "gameRewardRepo");
        this.gameRepo = gameRepo;
        this.gameRewardRepo = gameRewardRepo;
        this.tokenDao = tokenDao;
        this.sessionStore = sessionStore;
        // Game detail loading starts as soon as the view model is built, with no event needed from
        // the screen.
        kotlinx.coroutines.a.g(ViewModelKt.getViewModelScope(this), dg.b, null, new WgViewModel$getGameDetail$1(this, null), 2);
    }
}
