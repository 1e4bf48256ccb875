/*
 * Holds two composable lambdas, built once at class load around the blocks from
 * LazyColumnGameSpacerFirstKt and LazyColumnGameSpacerSecondKt, so callers reuse the same
 * instances.
 */
package com.garmerex.myappcashlooterkj2823.presentation.webgame;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class LazyColumnGameComposables {

    public static final ComposableLambda spacerFirst = ComposableLambdaKt.composableLambdaInstance(-884585734, false, LazyColumnGameSpacerFirstKt.getLazyColumnGameSpacerFirst());

    public static final ComposableLambda spacerSecond = ComposableLambdaKt.composableLambdaInstance(68657763, false, LazyColumnGameSpacerSecondKt.getLazyColumnGameSpacerSecond());
}
