package com.garmerex.myappcashlooterkj2823.presentation.sign_in

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext

/**
 * Login-issue help (Android 12 and above): a button that opens this app's "Open by default"
 * settings, where the sign-in link can be allowed to open the app.
 */
@Composable
fun ShowLoginIssueMessage() {
    val context = LocalContext.current
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Button(onClick = AppSettingsAction(context), content = ShowLoginIssueMessageComposables.resolveLoginIssueButtonContent)
    }
}
