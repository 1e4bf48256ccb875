/*
 * Shows the login-issue message when navigation reaches this destination, but only on newer
 * Android versions.
 */
package com.garmerex.myappcashlooterkj2823.presentation.navSetup

import android.os.Build
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.garmerex.myappcashlooterkj2823.presentation.sign_in.ShowLoginIssueMessage

/**
 * VERSION_CODES.S is API 31; on older devices the lambda emits nothing and the destination renders
 * blank.
 */
val LoginIssueContent: @Composable (AnimatedContentScope.(NavBackStackEntry) -> Unit) =
    { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ShowLoginIssueMessage() }
