/*
 * Holds two composable lambdas, built once at class load around the blocks from
 * GameOfferItemProgressKt and GameOfferItemErrorEmptyKt, so callers reuse the same instances.
 */
package com.garmerex.myappcashlooterkj2823.presentation.webgame;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class GameOfferItemComposables {

    public static final ComposableLambda progress = ComposableLambdaKt.composableLambdaInstance(623004740, false, GameOfferItemProgressKt.getGameOfferItemProgress());

    public static final ComposableLambda errorEmpty = ComposableLambdaKt.composableLambdaInstance(948491770, false, GameOfferItemErrorEmptyKt.getGameOfferItemErrorEmpty());
}
