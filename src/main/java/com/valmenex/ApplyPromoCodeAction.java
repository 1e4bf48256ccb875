/*
 * An immutable screen event that carries the activity and an optional promo detail. equals and
 * hashCode compare both fields by value, so two events built from the same activity and equal
 * promo details count as the same event. The constructor takes a MainActivity but stores it as a
 * plain Activity.
 */
package com.valmenex;

import android.app.Activity;

import com.garmerex.myappcashlooterkj2823.MainActivity;
import com.garmerex.myappcashlooterkj2823.data.remote.responses.PromoDetail;

import kotlin.jvm.internal.Intrinsics;

public final class ApplyPromoCodeAction extends UserScreenEvent
{
    public final Activity activity;
    public final PromoDetail promoDetail;
    
    /**
     * activity must be non-null while promoDetail is not checked; equals and hashCode both accept a
     * null promoDetail.
     */
    public ApplyPromoCodeAction(final MainActivity activity, final PromoDetail promoDetail) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.activity = activity;
        this.promoDetail = promoDetail;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApplyPromoCodeAction)) {
            return false;
        }
        final ApplyPromoCodeAction applyPromoCodeAction = (ApplyPromoCodeAction)o;
        if (!Intrinsics.areEqual(this.activity, applyPromoCodeAction.activity)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promoDetail, applyPromoCodeAction.promoDetail)) {
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        final int hashCode = this.activity.hashCode();
        final int hashCode2 = this.promoDetail == null ? 0 : this.promoDetail.hashCode();
        // The standard 31-multiplier combination, with a null promoDetail counting as 0. For
        // example, an activity hash of 5 and a null promoDetail give 0 + 5 * 31 = 155.
        return hashCode2 + hashCode * 31;
    }
    
    @Override
    public final String toString() {
        return "ApplyPromoCode(activity=" + this.activity + ", promoDetail=" + this.promoDetail + ")";
    }
}
