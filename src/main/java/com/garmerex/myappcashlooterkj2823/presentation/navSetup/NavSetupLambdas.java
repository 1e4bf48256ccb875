/*
 * Holds three Compose lambda singletons for the login issue, blocked account and maintenance
 * content. Each one is created once at class load with a fixed key, so composition reuses the same
 * instance.
 */
package com.garmerex.myappcashlooterkj2823.presentation.navSetup;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class NavSetupLambdas {
    /**
     * The integer is the lambda's group key, and false means the instance is not tracked for
     * invalidation. Each key here is distinct.
     */
    public static final ComposableLambda loginIssueContent = ComposableLambdaKt.composableLambdaInstance(-1321814044, false, LoginIssueContentKt.getLoginIssueContent());
    public static final ComposableLambda blockedAccountDialogContent = ComposableLambdaKt.composableLambdaInstance(-649981150, false, BlockedAccountDialogContentKt.getBlockedAccountDialogContent());
    public static final ComposableLambda maintenanceDialogContent = ComposableLambdaKt.composableLambdaInstance(1833418945, false, MaintenanceDialogContentKt.getMaintenanceDialogContent());
}
