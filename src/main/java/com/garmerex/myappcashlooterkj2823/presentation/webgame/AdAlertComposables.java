/*
 * Holds two composable lambdas built once at class load, one around the block from
 * AdAlertDismissTextKt and one around the block from AdAlertConfirmTextKt, so callers reuse them.
 */
package com.garmerex.myappcashlooterkj2823.presentation.webgame;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AdAlertComposables {

    public static final ComposableLambda dismissText = ComposableLambdaKt.composableLambdaInstance(-1341459161, false, AdAlertDismissTextKt.getAdAlertDismissText());

    public static final ComposableLambda confirmText = ComposableLambdaKt.composableLambdaInstance(-1048769648, false, AdAlertConfirmTextKt.getAdAlertConfirmText());
}
