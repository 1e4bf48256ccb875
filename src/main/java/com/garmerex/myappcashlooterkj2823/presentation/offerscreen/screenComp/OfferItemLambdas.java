/*
 * Exposes two OfferItem content blocks as static ComposableLambda fields. Each is wrapped once at
 * class load with its own fixed key and tracked set to false, so readers share one instance per
 * field.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class OfferItemLambdas {
    public static final ComposableLambda offerItemLambda1 = ComposableLambdaKt.composableLambdaInstance(1640672044, false, ComposableSingletons$OfferitemKt$lambda_1$1.INSTANCE);
    public static final ComposableLambda offerItemLambda2 = ComposableLambdaKt.composableLambdaInstance(-2140129950, false, ComposableSingletons$OfferitemKt$lambda_2$1.INSTANCE);
}
