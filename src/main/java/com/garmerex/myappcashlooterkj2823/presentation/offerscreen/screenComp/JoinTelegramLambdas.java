/*
 * Exposes the JoinTelegram card content as one static ComposableLambda, wrapped once at class load
 * with a fixed key and tracked set to false.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class JoinTelegramLambdas {
    public static final ComposableLambda joinTelegramCardContent = ComposableLambdaKt.composableLambdaInstance(-1476994253, false, JoinTelegramCardContentKt.getJoinTelegramCardContent());
}
