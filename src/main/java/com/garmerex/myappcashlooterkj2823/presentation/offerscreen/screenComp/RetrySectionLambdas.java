/*
 * Exposes the retry section's button label as one static ComposableLambda, wrapped at class load
 * with a fixed key and tracked set to false.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class RetrySectionLambdas {
    public static final ComposableLambda retrySectionButtonLabel = ComposableLambdaKt.composableLambdaInstance(-516350561, false, RetrySectionButtonLabel.INSTANCE.getContent());
}
