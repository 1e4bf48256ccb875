/*
 * Web game view model created by Hilt: it keeps a WgState flow and exposes a read-only view of it.
 * Its constructor hands the instance to getGameDetail, which can reach the repositories and token
 * sources through its public fields.
 */
package com.garmerex.myappcashlooterkj2823.presentation.webgame;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.garmerex.myappcashlooterkj2823.data.local.TokenDao;
import com.garmerex.myappcashlooterkj2823.data.repository.GameRepo;
import com.garmerex.myappcashlooterkj2823.data.repository.GameRewardRepo;
import com.valmenex.GetTokenRepo;
import kotlin.jvm.internal.Intrinsics;
import com.valmenex.WgState;

import kotlin.collections.EmptyList;

import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

@HiltViewModel
public final class WgViewModel extends ViewModel {
    public final GameRepo gameRepo;
    public final GameRewardRepo gameRewardRepo;
    public final TokenDao tokenDao;
    public final GetTokenRepo tokenStore;
    /**
     * Starts from an empty string, false, an empty list and false.
     */
    public final MutableStateFlow<WgState> _uiState = StateFlowKt.MutableStateFlow(new WgState("", false, EmptyList.INSTANCE, false));
    public final StateFlow<WgState> uiState = FlowKt.asStateFlow(_uiState);

    @Inject
    public WgViewModel(GameRepo gameRepo, GameRewardRepo gameRewardRepo, TokenDao tokenDao, GetTokenRepo tokenStore) {
        // Only the two repositories are checked for null; tokenDao and tokenStore are stored as
        // given.
        Intrinsics.checkNotNullParameter(gameRepo, "gameRepo");
        Intrinsics.checkNotNullParameter(gameRewardRepo, "gameRewardRepo");
        this.gameRepo = gameRepo;
        this.gameRewardRepo = gameRewardRepo;
        this.tokenDao = tokenDao;
        this.tokenStore = tokenStore;
        // Called last, after every field is assigned, because the detail load runs against this
        // instance.
        WgViewModelGetGameDetailKt.getGameDetail(this);
    }
}
