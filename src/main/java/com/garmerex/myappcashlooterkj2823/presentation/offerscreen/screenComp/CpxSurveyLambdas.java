/*
 * Exposes the CpxSurvey card content as one static ComposableLambda, wrapped at class load with a
 * fixed key and tracked set to false.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class CpxSurveyLambdas {
    public static final ComposableLambda cpxSurveyCardContent = ComposableLambdaKt.composableLambdaInstance(-598878775, false, ComposableSingletons$CpxSurveyKt$lambda_1$1.INSTANCE);
}
