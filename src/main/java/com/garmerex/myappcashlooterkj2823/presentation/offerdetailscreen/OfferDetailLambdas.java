/*
 * Exposes the offer detail screen's composable content blocks as static ComposableLambda fields.
 * Each is wrapped once at class load by composableLambdaInstance with its own fixed key and
 * tracked set to false, so every reader of a field gets the same instance.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerdetailscreen;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class OfferDetailLambdas {
    public static final ComposableLambda offerDetailLoadingSpinner = ComposableLambdaKt.composableLambdaInstance(1009095946, false, OfferDetailLoadingSpinnerKt.getOfferDetailLoadingSpinner());
    public static final ComposableLambda offerDetailEmptySlot = ComposableLambdaKt.composableLambdaInstance(-147020652, false, OfferDetailEmptySlotKt.getOfferDetailEmptySlot());
    public static final ComposableLambda offerDetailGetButtonLabel = ComposableLambdaKt.composableLambdaInstance(-326544762, false, OfferDetailGetButtonLabelKt.getOfferDetailGetButtonLabel());
}
