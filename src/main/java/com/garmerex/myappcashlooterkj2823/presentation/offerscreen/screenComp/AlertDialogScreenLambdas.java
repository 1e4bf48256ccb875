/*
 * Exposes the alert dialog's confirm and dismiss button content as static ComposableLambda fields.
 * Each is created once at class load with its own fixed key and tracked set to false, so every use
 * shares one instance.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class AlertDialogScreenLambdas {
    public static final ComposableLambda alertDialogScreenConfirmButton = ComposableLambdaKt.composableLambdaInstance(1159680178, false, AlertDialogScreenConfirmButton.INSTANCE.getContent());
    public static final ComposableLambda alertDialogScreenDismissButton = ComposableLambdaKt.composableLambdaInstance(-806306576, false, AlertDialogScreenDismissButton.INSTANCE.getContent());
}
