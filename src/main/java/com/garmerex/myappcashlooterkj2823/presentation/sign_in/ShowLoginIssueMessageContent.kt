/*
 * Private composable that only renders ShowLoginIssueMessage and adds nothing of its own.
 */
package com.garmerex.myappcashlooterkj2823.presentation.sign_in

import androidx.compose.runtime.Composable

@Composable
private fun ShowLoginIssueMessageContent() {
    ShowLoginIssueMessage()
}
