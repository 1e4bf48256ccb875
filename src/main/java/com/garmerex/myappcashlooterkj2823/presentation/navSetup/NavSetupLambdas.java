package com.garmerex.myappcashlooterkj2823.presentation.navSetup;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class NavSetupLambdas {
    /**
     * Each integer is a fixed key Compose uses to match this lambda across recompositions;
     * changing it drops the lambda's remembered identity.
     */
    public static final ComposableLambda navLambda1 = ComposableLambdaKt.composableLambdaInstance(-1321814044, false, ComposableSingletons$SetupNavigationKt$lambda_1$1.INSTANCE);
    public static final ComposableLambda navLambda2 = ComposableLambdaKt.composableLambdaInstance(-649981150, false, ComposableSingletons$SetupNavigationKt$lambda_2$1.INSTANCE);
    public static final ComposableLambda navLambda3 = ComposableLambdaKt.composableLambdaInstance(1833418945, false, ComposableSingletons$SetupNavigationKt$lambda_3$1.INSTANCE);
}
