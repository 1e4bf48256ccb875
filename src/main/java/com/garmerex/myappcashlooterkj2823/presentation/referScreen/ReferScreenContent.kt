package com.garmerex.myappcashlooterkj2823.presentation.referScreen

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController

/**
 * The refer screen as Kotlin calls it. ReferScreenKt.ReferScreen is its compiled form, which takes
 * the composer and masks itself; without a view model, it gets the Hilt one (bit 0 of defaultMask).
 */
@Composable
fun ReferScreen(viewModel: ReferViewModel? = null, navController: NavController, list: List<Int>) {
    ReferScreenKt.ReferScreen(viewModel, navController, list, currentComposer, 0, if (viewModel == null) 1 else 0)
}

/**
 * The refer screen's Scaffold: the top bar with the back button, the snackbar host and the body
 * with the invite code and its share button.
 */
@Composable
fun ReferScreenScaffold(
    navController: NavController,
    snackbarHostState: SnackbarHostState,
    context: Context,
    launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    referCode: String
) {
    Scaffold(
        topBar = { TopBarContent(navController)() },
        snackbarHost = { SnackbarHostContent(snackbarHostState)() },
        content = { innerPadding -> ReferScreenBody(context, launcher, referCode)(innerPadding) }
    )
}
