/*
 * Shows a fixed alert when navigation reaches the server-maintenance destination, built as a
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
 * Only the message text differs from the blocked-account alert, so the two screens share title and
 * icon.
 */
val MaintenanceDialogContent: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) =
    { alertDialogScreen("Gift Galaxy", "Server is Under Maintenance.", Icons.Default.Info) }
