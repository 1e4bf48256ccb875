/*
 * Wallet screen view model created by Hilt. It keeps wallet and payment state in mutable flows and
 * exposes read-only views of them, and its constructor marks the initial state as loading and
 * starts a wallet check on the IO dispatcher. Screen events arrive through onEvent, withdraw and
 * onAction: a refresh starts another check, a withdrawal goes to a separate handler, and a shown
 * message is cleared by copying the state. Every coroutine it launches runs in the view model
 * scope and is cancelled when the view model is cleared.
 */
package com.garmerex.myappcashlooterkj2823.presentation.walletScreen;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.garmerex.myappcashlooterkj2823.data.remote.responses.WithdrawDetail;
import com.garmerex.myappcashlooterkj2823.data.repository.WalletApiRepo;
import com.garmerex.myappcashlooterkj2823.data.repository.WithdrawRequestRepo;
import com.valmenex.PaymentUiState;
import kotlin.jvm.internal.Intrinsics;
import com.valmenex.WithdrawEvent;
import com.valmenex.RefreshWalletEvent;
import com.valmenex.WalletRequestEvent;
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

@HiltViewModel
public final class WalletViewModel extends ViewModel {
    public Job paymentJob;
    public final WalletApiRepo walletApiRepo;
    public final WithdrawRequestRepo withdrawRequestRepo;
    /**
     * Starts from the default WalletState: zero coins, empty lists and an empty message.
     */
    public final MutableStateFlow<WalletState> mutableWalletState = StateFlowKt.MutableStateFlow(new WalletState(0));
    /**
     * Collectors use this read-only view; new states are written through mutableWalletState.
     */
    public final StateFlow<WalletState> walletStateHolder = FlowKt.asStateFlow(mutableWalletState);
    /**
     * Payment state starts as false with a null second value.
     */
    public final MutableStateFlow<PaymentUiState> mutablePaymentState = StateFlowKt.MutableStateFlow(new PaymentUiState(false, null));
    public final StateFlow<PaymentUiState> paymentStateHolder = FlowKt.asStateFlow(mutablePaymentState);

    @Inject
    public WalletViewModel(WalletApiRepo walletApiRepo, WithdrawRequestRepo withdrawRequestRepo) {
        Intrinsics.checkNotNullParameter(walletApiRepo, "walletApiRepo");
        Intrinsics.checkNotNullParameter(withdrawRequestRepo, "withdrawRequestRepo");
        this.walletApiRepo = walletApiRepo;
        this.withdrawRequestRepo = withdrawRequestRepo;
        // Sets the flag on the current state object itself without emitting a new value; this runs
        // in the constructor before any collector exists, so the first value read already shows
        // loading.
        mutableWalletState.getValue().isLoading = true;
        // checkWalletRequest runs as a suspending call on the IO dispatcher and is cancelled
        // together with the view model scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> WalletViewModelCheckWalletKt.checkWalletRequest(this, continuation));
    }

    /**
     * RefreshWalletEvent.INSTANCE starts a fresh wallet check. A WithdrawEvent is handed to its own coroutine. Any other
     * event is ignored.
     */
    public final void onEvent(WalletRequestEvent event) {
        if (Intrinsics.areEqual(event, RefreshWalletEvent.INSTANCE)) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> WalletViewModelCheckWalletKt.checkWalletRequest(this, continuation));
        } else if (event instanceof WithdrawEvent) {
            // Withdrawals go to onEventBody and do not pass through the refresh path.
            WalletViewModelOnEventKt.onEventBody(this, event);
        }
    }

    /**
     * Asks for the withdrawal as a WithdrawEvent.
     */
    public final void withdraw(WithdrawDetail request) {
        // Copies each field of request into the event in this constructor order; request must not
        // be null.
        onEvent(new WithdrawEvent(request.getOption(), request.getCurrency(), request.getSymbol(), request.getCoins(), request.getPaymentId(), request.getUsername(), request.getCpf()));
    }

    /**
     * MessageShown clears the wallet's message; the rest of the state stays.
     */
    public final void onAction(WalletEvent action) {
        if (action == WalletEvent.MessageShown.INSTANCE) {
            // Mask 7 keeps coins and both lists and replaces errorMessage with the empty string,
            // and copy also sets isLoading to false.
            mutableWalletState.setValue(WalletState.copy(mutableWalletState.getValue(), 0.0d, null, null, "", 7));
        }
    }
}
