/*
 * Creates two shared composable lambdas once, at class load, each from a singleton block and a
 * fixed key, so callers reuse the same instances instead of building new lambdas.
 */
package com.garmerex.myappcashlooterkj2823.presentation.referScreen;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class UserScreenComposables {

    public static final ComposableLambda lambda_1 = ComposableLambdaKt.composableLambdaInstance(-977111066, false, ComposableSingletons$UserScreenKt$lambda_1$1.INSTANCE);

    public static final ComposableLambda lambda_2 = ComposableLambdaKt.composableLambdaInstance(-1202668603, false, ComposableSingletons$UserScreenKt$lambda_2$1.INSTANCE);
}
