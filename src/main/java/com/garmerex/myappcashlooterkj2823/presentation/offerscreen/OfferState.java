/*
 * Holds one snapshot of the offer screen: the offer list, a loading flag, an error message and
 * three display flags. OfferViewModel keeps the current snapshot in a MutableStateFlow and swaps
 * in new ones built by copy, whose bit mask picks which fields carry over from the previous
 * snapshot. equals and hashCode read all six fields. Because MutableStateFlow drops a value equal
 * to the current one, setting a snapshot with identical field values does not notify collectors.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;
import com.valmenex.HashHelpers;

import com.garmerex.myappcashlooterkj2823.data.remote.responses.OfferResponseItem;

import java.util.List;

import kotlin.collections.EmptyList;

@StabilityInferred(parameters = 0)
public final class OfferState {
    public final String errorMessage;
    /**
     * The only non-final field, so it can be changed in place, as OfferViewModel does at startup.
     * Since equals and hashCode read it, such a change alters the object's equality and hash
     * without any new StateFlow emission.
     */
    public boolean isLoading;
    /**
     * No copy parameter sets this, so a different value can only come from the six-argument
     * constructor.
     */
    public final boolean showDialog;
    public final boolean showValmeNex;
    public final boolean showPubScale;
    /**
     * Must be non-null whenever hashCode runs, because its hashCode is called directly; the
     * default is Kotlin's EmptyList.
     */
    public final List<OfferResponseItem> offerData;

    /**
     * Delegates to the int constructor, which never reads its argument, so any int yields the same
     * default snapshot.
     */
    public OfferState() {
        this(0);
    }

    /**
     * Stores the list reference as given, without copying, and takes a raw List.
     */
    public OfferState(List offerData, boolean isLoading, String errorMessage, boolean showDialog, boolean showValmeNex, boolean showPubScale) {
        this.offerData = offerData;
        this.isLoading = isLoading;
        this.errorMessage = errorMessage;
        this.showDialog = showDialog;
        this.showValmeNex = showValmeNex;
        this.showPubScale = showPubScale;
    }

    // Default state: no offers, not loading, empty error message and all flags off.
    public OfferState(int mask) {
        this(EmptyList.INSTANCE, false, "", false, false, false);
    }

    // A set bit in mask keeps the current value (1 offerData, 2 isLoading, 4 errorMessage,
    // 16 showValmeNex, 32 showPubScale); isLoading otherwise becomes false, showDialog is always kept.
    public static OfferState copy(OfferState offerState, List offerData, String errorMessage, boolean showValmeNex, boolean showPubScale, int mask) {
        // Example: mask 31 keeps offerData, isLoading, errorMessage and showValmeNex, so only
        // showPubScale takes the passed value.
        if ((mask & 1) != 0) {
            offerData = offerState.offerData;
        }
        // Example: mask 29 (1+4+8+16) keeps offerData, errorMessage and showValmeNex, resets
        // isLoading to false and takes the passed showPubScale.
        boolean isLoading = false;
        if ((mask & 2) != 0) {
            isLoading = offerState.isLoading;
        }
        if ((mask & 4) != 0) {
            errorMessage = offerState.errorMessage;
        }
        // Always carried over, since bit 8 is never tested and there is no showDialog parameter.
        boolean showDialog = offerState.showDialog;
        if ((mask & 16) != 0) {
            showValmeNex = offerState.showValmeNex;
        }
        if ((mask & 32) != 0) {
            showPubScale = offerState.showPubScale;
        }
        return new OfferState(offerData, isLoading, errorMessage, showDialog, showValmeNex, showPubScale);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OfferState)) {
            return false;
        }
        OfferState offerState = (OfferState) obj;
        // Intrinsics.areEqual does a null-safe equals, so two null errorMessage values count as
        // equal; the four booleans compare by value.
        if (!Intrinsics.areEqual(this.offerData, offerState.offerData) || this.isLoading != offerState.isLoading || !Intrinsics.areEqual(this.errorMessage, offerState.errorMessage) || this.showDialog != offerState.showDialog || this.showValmeNex != offerState.showValmeNex || this.showPubScale != offerState.showPubScale) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same six fields that equals compares, passing 31 with each step through
        // HashHelpers.hashCombine, then adds Boolean.hashCode of showPubScale.
        int hash = HashHelpers.hashCombine(HashHelpers.hashCombine(HashHelpers.hashCombine(HashHelpers.hashCombine(this.offerData.hashCode() * 31, 31, this.isLoading), 31, this.errorMessage), 31, this.showDialog), 31, this.showValmeNex);
        return Boolean.hashCode(this.showPubScale) + hash;
    }

    @Override
    public final String toString() {
        // Prints the fields in constructor order; the default snapshot gives
        // OfferState(offerData=[], isLoading=false, errorMessage=, showDialog=false,
        // showValmeNex=false, showPubScale=false).
        StringBuilder sb = new StringBuilder();
        sb.append("OfferState(offerData=");
        sb.append(this.offerData);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", errorMessage=");
        sb.append(this.errorMessage);
        sb.append(", showDialog=");
        sb.append(this.showDialog);
        sb.append(", showValmeNex=");
        sb.append(this.showValmeNex);
        sb.append(", showPubScale=");
        sb.append(this.showPubScale);
        sb.append(")");
        return sb.toString();
    }
}
