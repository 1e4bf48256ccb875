package com.garmerex.myappcashlooterkj2823.presentation.referScreen;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds composable lambdas for the refer screen. Each is created once when the class loads and
 * shared by every composition, so none captures per-call values.
 */
public abstract class ReferScreenComposables {

    public static final ComposableLambda lambda_1 = ComposableLambdaKt.composableLambdaInstance(-183528052, false, ComposableSingletons$ReferScreenKt$lambda_1$1.INSTANCE);

    public static final ComposableLambda lambda_2 = ComposableLambdaKt.composableLambdaInstance(2099010987, false, ComposableSingletons$ReferScreenKt$lambda_2$1.INSTANCE);

    public static final ComposableLambda lambda_3 = ComposableLambdaKt.composableLambdaInstance(1712773067, false, ComposableSingletons$ReferScreenKt$lambda_3$1.INSTANCE);

    public static final ComposableLambda lambda_4 = ComposableLambdaKt.composableLambdaInstance(-1714640439, false, ComposableSingletons$ReferScreenKt$lambda_4$1.INSTANCE);
}
