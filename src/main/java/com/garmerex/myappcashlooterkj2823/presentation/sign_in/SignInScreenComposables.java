package com.garmerex.myappcashlooterkj2823.presentation.sign_in;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Composable lambdas for the sign-in screen, each built once when the class loads and reused by
 * every composition.
 */
public abstract class SignInScreenComposables {

    public static final ComposableLambda lambda_1 = ComposableLambdaKt.composableLambdaInstance(-1078152914, false, ComposableSingletons$SignInScreenKt$lambda_1$1.INSTANCE);

    public static final ComposableLambda lambda_2 = ComposableLambdaKt.composableLambdaInstance(318615335, false, ComposableSingletons$SignInScreenKt$lambda_2$1.INSTANCE);

    public static final ComposableLambda lambda_3 = ComposableLambdaKt.composableLambdaInstance(-1344295821, false, ComposableSingletons$SignInScreenKt$lambda_3$1.INSTANCE);
}
