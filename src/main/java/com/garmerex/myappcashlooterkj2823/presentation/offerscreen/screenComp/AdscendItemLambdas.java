/*
 * Exposes the AdscendItem card content as one static ComposableLambda, wrapped at class load with
 * a fixed key and tracked set to false.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AdscendItemLambdas {
    public static final ComposableLambda adscendItemCardContent = ComposableLambdaKt.composableLambdaInstance(-722789923, false, AdscendItemClickLambda.Companion.getContent());
}
