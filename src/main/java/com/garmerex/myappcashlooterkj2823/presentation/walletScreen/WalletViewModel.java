package com.garmerex.myappcashlooterkj2823.presentation.walletScreen;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.garmerex.myappcashlooterkj2823.data.remote.responses.WithdrawDetail;
import com.garmerex.myappcashlooterkj2823.data.repository.WalletApiRepo;
import com.garmerex.myappcashlooterkj2823.data.repository.WithdrawRequestRepo;
import com.valmenex.Eu;
import kotlin.jvm.internal.Intrinsics;
import com.valmenex.SN;
import com.valmenex.TN;
import com.valmenex.UN;
import com.valmenex.WalletEvent;

import dagger.hilt.android.lifecycle.HiltViewModel;
import javax.inject.Inject;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the wallet state and an action state, each exposed through a read-side flow.
 */
@HiltViewModel
public final class WalletViewModel extends ViewModel {
    public Job paymentJob;
    public final WalletApiRepo walletApiRepo;
    public final WithdrawRequestRepo withdrawRequestRepo;
    public final MutableStateFlow<WalletState> mutableWalletState = StateFlowKt.MutableStateFlow(new WalletState(0));
    public final StateFlow<WalletState> walletStateHolder = FlowKt.asStateFlow(mutableWalletState);
    public final MutableStateFlow<Eu> mutablePaymentState = StateFlowKt.MutableStateFlow(new Eu(false, null));
    public final StateFlow<Eu> paymentStateHolder = FlowKt.asStateFlow(mutablePaymentState);

    /**
     * The initial state is marked loading before the wallet check starts, so collectors see
     * isLoading true before any result arrives.
     */
    @Inject
    public WalletViewModel(WalletApiRepo walletApiRepo, WithdrawRequestRepo withdrawRequestRepo) {
        Intrinsics.checkNotNullParameter(walletApiRepo, "walletApiRepo");
        Intrinsics.checkNotNullParameter(withdrawRequestRepo, "withdrawRequestRepo");
        this.walletApiRepo = walletApiRepo;
        this.withdrawRequestRepo = withdrawRequestRepo;
        mutableWalletState.getValue().isLoading = true;
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> WalletViewModelCheckWalletKt.checkWalletRequest(this, continuation));
    }

    /**
     * TN.a starts a fresh wallet check. An SN event is handed to its own coroutine. Any other
     * event is ignored.
     */
    public final void onEvent(UN event) {
        if (Intrinsics.areEqual(event, TN.a)) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> WalletViewModelCheckWalletKt.checkWalletRequest(this, continuation));
        } else if (event instanceof SN) {
            WalletViewModelOnEventKt.onEventBody(this, event);
        }
    }

    /**
     * Asks for the withdrawal as an SN event.
     */
    public final void withdraw(WithdrawDetail request) {
        onEvent(new SN(request.getOption(), request.getCurrency(), request.getSymbol(), request.getCoins(), request.getPaymentId(), request.getUsername(), request.getCpf()));
    }

    /**
     * MessageShown clears the wallet's message; the rest of the state stays.
     */
    public final void onAction(WalletEvent action) {
        if (action == WalletEvent.MessageShown.INSTANCE) {
            mutableWalletState.setValue(WalletState.copy(mutableWalletState.getValue(), 0.0d, null, null, "", 7));
        }
    }
}
