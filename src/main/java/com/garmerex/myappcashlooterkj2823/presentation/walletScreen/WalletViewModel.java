package com.garmerex.myappcashlooterkj2823.presentation.walletScreen;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.garmerex.myappcashlooterkj2823.data.repository.WalletApiRepo;
import com.garmerex.myappcashlooterkj2823.data.repository.WithdrawRequestRepo;
import com.valmenex.Eu;
import kotlin.jvm.internal.Intrinsics;
import com.valmenex.SN;
import com.valmenex.TN;
import com.valmenex.UN;
import com.valmenex.bq;
import com.valmenex.dg;
import com.valmenex.fB;
import com.valmenex.lm;

import kotlinx.coroutines.flow.x;

/**
 * Holds the wallet state and an action state, each exposed through a read-side flow.
 */
public final class WalletViewModel extends ViewModel {
    public bq job;
    public final WalletApiRepo walletApiRepo;
    public final WithdrawRequestRepo withdrawRequestRepo;
    public final x walletState = lm.a(new WalletState(0));
    public final fB walletStateFlow = new fB(walletState);
    public final x actionState = lm.a(new Eu(false, null));
    public final fB actionStateFlow = new fB(actionState);

    /**
     * The initial state is marked loading before the wallet check starts, so collectors see
     * isLoading true before any result arrives.
     */
    public WalletViewModel(WalletApiRepo walletApiRepo, WithdrawRequestRepo withdrawRequestRepo) {
        Intrinsics.checkNotNullParameter(walletApiRepo, "walletApiRepo");
        Intrinsics.checkNotNullParameter(withdrawRequestRepo, "withdrawRequestRepo");
        this.walletApiRepo = walletApiRepo;
        this.withdrawRequestRepo = withdrawRequestRepo;
        ((WalletState) walletState.getValue()).isLoading = true;
        kotlinx.coroutines.a.g(ViewModelKt.getViewModelScope(this), dg.b, null, new WalletViewModel$checkWallet$1(this, null), 2);
    }

    /**
     * TN.a starts a fresh wallet check. An SN event is handed to its own coroutine. Any other
     * event is ignored.
     */
    public final void onEvent(UN event) {
        if (Intrinsics.areEqual(event, TN.a)) {
            kotlinx.coroutines.a.g(ViewModelKt.getViewModelScope(this), dg.b, null, new WalletViewModel$checkWallet$1(this, null), 2);
        } else if (event instanceof SN) {
            kotlinx.coroutines.a.g(ViewModelKt.getViewModelScope(this), dg.b, null, new WalletViewModel$onEvent$1(event, this, null), 2);
        }
    }
}
