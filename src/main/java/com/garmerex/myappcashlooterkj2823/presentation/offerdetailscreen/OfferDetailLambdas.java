package com.garmerex.myappcashlooterkj2823.presentation.offerdetailscreen;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Both lambdas are static finals, built once when the class loads and shared, so every use gets
 * the same instance.
 */
public abstract class OfferDetailLambdas {
    public static final ComposableLambda offerDetailLambda1 = ComposableLambdaKt.composableLambdaInstance(1009095946, false, OfferDetailLambda1Kt.getOfferDetailLambda1());
    public static final ComposableLambda offerDetailLambda2 = ComposableLambdaKt.composableLambdaInstance(-147020652, false, OfferDetailLambda2Kt.getOfferDetailLambda2());
    public static final ComposableLambda offerDetailLambda3 = ComposableLambdaKt.composableLambdaInstance(-326544762, false, OfferDetailLambda3Kt.getOfferDetailLambda3());
}
