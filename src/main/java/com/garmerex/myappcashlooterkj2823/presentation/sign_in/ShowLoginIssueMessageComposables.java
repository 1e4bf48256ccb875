package com.garmerex.myappcashlooterkj2823.presentation.sign_in;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Single composable lambda created once at class load and shared across compositions.
 */
public abstract class ShowLoginIssueMessageComposables {

    public static final ComposableLambda lambda_1 = ComposableLambdaKt.composableLambdaInstance(1272219870, false, ComposableSingletons$ShowLoginIssueMessageKt$lambda_1$1.INSTANCE);
}
