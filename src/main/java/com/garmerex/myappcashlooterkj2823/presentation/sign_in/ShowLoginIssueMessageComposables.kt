package com.garmerex.myappcashlooterkj2823.presentation.sign_in

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Button content for the login-issue action; the RowScope receiver fits a Button's content slot.
 * Single composable lambda created once at class load and shared across compositions.
 */
object ShowLoginIssueMessageComposables {

    val resolveLoginIssueButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = "Resolve Login Issue")
    }


}
