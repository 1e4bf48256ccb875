/*
 * Holds one composable lambda, created once when the class loads, that wraps the block from
 * CustomUpdateHelperKt so callers can reuse it.
 */
package com.garmerex.myappcashlooterkj2823.presentation.update;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class UpdateButtonContent {

    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(217525737, false, CustomUpdateHelperKt.getUpdateButtonContent());
}
