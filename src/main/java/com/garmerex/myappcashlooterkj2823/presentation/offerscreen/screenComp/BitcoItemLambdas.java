/*
 * Exposes the BitcoItem card content as one static ComposableLambda, wrapped at class load with a
 * fixed key and tracked set to false.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class BitcoItemLambdas {
    public static final ComposableLambda bitcoItemCardContent = ComposableLambdaKt.composableLambdaInstance(-746771717, false, ComposableSingletons$BitcoItemKt$lambda_1$1.INSTANCE);
}
