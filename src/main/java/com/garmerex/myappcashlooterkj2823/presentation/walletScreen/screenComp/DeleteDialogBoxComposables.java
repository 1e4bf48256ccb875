/*
 * Holds one composable lambda, built once at class load around the dismiss-button block from
 * DeleteDialogBoxSingletons, so callers reuse it.
 */
package com.garmerex.myappcashlooterkj2823.presentation.walletScreen.screenComp;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class DeleteDialogBoxComposables {

    public static final ComposableLambda dismissButtonText = ComposableLambdaKt.composableLambdaInstance(-1100684633, false, DeleteDialogBoxSingletons.INSTANCE.getDismissButtonText());
}
