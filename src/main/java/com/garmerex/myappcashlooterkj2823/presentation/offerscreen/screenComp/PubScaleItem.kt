/*
 * Draws a full-width white card with rounded corners, followed by a 6dp gap. Tapping the card
 * builds a launch action from the hosting Activity and runs it. The card body comes from
 * PubScaleItemCardContent, which receives the card's column scope.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

@Composable
fun PubScaleItem() {
    // The cast throws if the composition is not hosted by an Activity, so this item only works on
    // an Activity-backed screen.
    val context = LocalContext.current as Activity

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(180.dp)
            .padding(horizontal = 3.dp,3.dp)
            .clickable {
                PubScaleItemLaunchLambda(context)()

            },
        colors = CardDefaults.cardColors(
            containerColor = Color.White, // or any color you want
        ),
        shape = RoundedCornerShape(26.dp),
    ) { PubScaleItemCardContent.content(this) }
    Spacer(modifier = Modifier.height(6.dp))
}
