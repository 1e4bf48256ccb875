/*
 * Exposes the TyrAds card content as one static ComposableLambda, wrapped at class load with a
 * fixed key and tracked set to false.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TyrAdsLambdas {
    public static final ComposableLambda tyrAdsCardContent = ComposableLambdaKt.composableLambdaInstance(-1159191949, false, ComposableSingletons$TyrAdsKt$lambda_1$1.INSTANCE);
}
