/*
 * Holds the wallet screen's data: coin balance, transaction list, withdraw settings, a loading
 * flag and an error message. By default it has zero coins, empty lists, no loading and an empty
 * message, and copy builds a new state from an old one under a bit mask. Equality and hashing
 * cover all five fields, so a state flow holding it treats a new state with equal fields as no
 * change.
 */
package com.garmerex.myappcashlooterkj2823.presentation.walletScreen;

import androidx.compose.runtime.internal.StabilityInferred;

import com.garmerex.myappcashlooterkj2823.data.remote.responses.WithdrawSettingList;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.EmptyList;

@StabilityInferred(parameters = 0)
public final class WalletState {
    /**
     * Compared with Double.compare in equals, so two NaN balances count as equal while 0.0 and
     * -0.0 do not.
     */
    public final double coins;

    public final String errorMessage;
    /**
     * The only non-final field, so it can be changed on an existing object; because equals and
     * hashCode read it, such a change also changes the object's hash.
     */
    public boolean isLoading;

    public final List transactionList;
    public final List<WithdrawSettingList> withdrawSettingList;

    /**
     * Delegates through the int constructor, whose argument is ignored, to the default values.
     */
    public WalletState() {
        this(0);
    }

    public WalletState(double coins, List transactionList, List withdrawSettingList, boolean isLoading, String errorMessage) {
        Intrinsics.checkNotNullParameter(transactionList, "transactionList");
        Intrinsics.checkNotNullParameter(withdrawSettingList, "withdrawSettingList");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        this.coins = coins;
        this.transactionList = transactionList;
        this.withdrawSettingList = withdrawSettingList;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
    }

    public WalletState(int unused) {
        this(0.0d, EmptyList.INSTANCE, EmptyList.INSTANCE, false, "");
    }

    // Copies the state, taking each value whose bit is set in mask from the given state; isLoading is always reset.
    public static WalletState copy(WalletState walletState, double coins, List transactionList, List withdrawSettingList, String errorMessage, int mask) {
        // Mask bits choose which values come from walletState: 1 coins, 2 transactionList, 4
        // withdrawSettingList, 16 errorMessage; bit 8 is never read, and isLoading is taken from
        // neither side. With mask 7, as onAction uses it, coins and both lists are kept and the
        // passed errorMessage is used.
        double newCoins = (mask & 1) != 0 ? walletState.coins : coins;
        if ((mask & 2) != 0) {
            transactionList = walletState.transactionList;
        }
        if ((mask & 4) != 0) {
            withdrawSettingList = walletState.withdrawSettingList;
        }
        if ((mask & 16) != 0) {
            errorMessage = walletState.errorMessage;
        }
        // Forces a NullPointerException for a null walletState even when mask reads none of its
        // fields, for example mask 0.
        walletState.getClass();
        // Any value whose bit is clear must be passed non-null, or these checks throw.
        Intrinsics.checkNotNullParameter(transactionList, "transactionList");
        Intrinsics.checkNotNullParameter(withdrawSettingList, "withdrawSettingList");
        Intrinsics.checkNotNullParameter(errorMessage, "errorMessage");
        return new WalletState(newCoins, transactionList, withdrawSettingList, false, errorMessage);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalletState)) {
            return false;
        }
        WalletState walletState = (WalletState) obj;
        return Double.compare(this.coins, walletState.coins) == 0 && Intrinsics.areEqual(this.transactionList, walletState.transactionList) && Intrinsics.areEqual(this.withdrawSettingList, walletState.withdrawSettingList) && this.isLoading == walletState.isLoading && Intrinsics.areEqual(this.errorMessage, walletState.errorMessage);
    }

    @Override
    public final int hashCode() {
        // Combines the five fields in declaration order with the multiplier 31, consistent with
        // equals.
        return this.errorMessage.hashCode() + (((((Double.hashCode(this.coins) * 31) + this.transactionList.hashCode()) * 31 + this.withdrawSettingList.hashCode()) * 31 + Boolean.hashCode(this.isLoading)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WalletState(coins=");
        sb.append(this.coins);
        sb.append(", transactionList=");
        sb.append(this.transactionList);
        sb.append(", withdrawSettingList=");
        sb.append(this.withdrawSettingList);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", errorMessage=");
        return sb.append(this.errorMessage).append(")").toString();
    }
}
