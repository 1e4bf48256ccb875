/*
 * Shows an error message in red above a button that calls onRetry when pressed. The button's label
 * comes from RetrySectionButtonLabel, which receives the button's row scope.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

@Composable
fun RetrySection(
    error: String,
    onRetry: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        modifier = Modifier
            .offset(-10.dp)
    ) {
        // The text's own -40dp offset adds to the column's -10dp, so the message sits 50dp left of
        // its laid-out place while the button moves only 10dp.
        Text(
            text = error,
            color = Color.Red,
            fontSize = 18.sp,
            modifier = Modifier
                .offset(-40.dp)
        )
        Spacer(modifier = Modifier.height(8.dp))
        Button(onClick = { onRetry() }) {
            RetrySectionButtonLabel.content(this)
        }
    }
}
