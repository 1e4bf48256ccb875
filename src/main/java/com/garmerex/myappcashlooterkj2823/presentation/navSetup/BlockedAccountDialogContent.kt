/*
 * Shows a fixed alert when navigation reaches the blocked-account destination, built as a
 * composable lambda with an animated-content receiver.
 */
package com.garmerex.myappcashlooterkj2823.presentation.navSetup

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp.alertDialogScreen

/**
 * The text is hard-coded and never read from the back-stack entry, so route arguments cannot
 * change what the alert says.
 */
val BlockedAccountDialogContent: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) =
    { alertDialogScreen("Gift Galaxy", "Your Account is Blocked.", Icons.Default.Info) }
