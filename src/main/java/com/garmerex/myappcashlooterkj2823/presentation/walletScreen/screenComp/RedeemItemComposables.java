/*
 * Holds three composable lambdas, each built once at class load around a fixed singleton block.
 * Composables can reuse these same instances instead of creating new lambdas on every
 * recomposition.
 */
package com.garmerex.myappcashlooterkj2823.presentation.walletScreen.screenComp;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class RedeemItemComposables {

    public static final ComposableLambda lambda1 = ComposableLambdaKt.composableLambdaInstance(-236147050, false, ComposableSingletons$RedeemItemKt$lambda_1$1.INSTANCE);

    public static final ComposableLambda lambda2 = ComposableLambdaKt.composableLambdaInstance(-1186113632, false, ComposableSingletons$RedeemItemKt$lambda_2$1.INSTANCE);

    public static final ComposableLambda lambda3 = ComposableLambdaKt.composableLambdaInstance(-655812019, false, ComposableSingletons$RedeemItemKt$lambda_3$1.INSTANCE);
}
