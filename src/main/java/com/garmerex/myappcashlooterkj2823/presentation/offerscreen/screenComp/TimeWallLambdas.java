/*
 * Exposes the TimeWall content block as one static ComposableLambda, wrapped at class load with a
 * fixed key and tracked set to false.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TimeWallLambdas {
    public static final ComposableLambda timeWallLambda1 = ComposableLambdaKt.composableLambdaInstance(-1640721869, false, ComposableSingletons$TimeWallKt$lambda_1$1.INSTANCE);
}
