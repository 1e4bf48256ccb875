package com.garmerex.myappcashlooterkj2823.presentation.navSetup;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class NavSetupLambdas {
    /**
     * Each integer is a fixed key Compose uses to match this lambda across recompositions;
     * changing it drops the lambda's remembered identity.
     */
    public static final ComposableLambda navLambda1 = ComposableLambdaKt.composableLambdaInstance(-1321814044, false, SetupNavigationLambda1Kt.getSetupNavigationLambda1());
    public static final ComposableLambda navLambda2 = ComposableLambdaKt.composableLambdaInstance(-649981150, false, SetupNavigationLambda2Kt.getSetupNavigationLambda2());
    public static final ComposableLambda navLambda3 = ComposableLambdaKt.composableLambdaInstance(1833418945, false, SetupNavigationLambda3Kt.getSetupNavigationLambda3());
}
