/*
 * Draws a tappable white card, 180dp tall with 26dp corners and an empty body, followed by a 6dp
 * gap. Tapping the card builds a launch action from the given context and view model and runs it.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import android.content.Context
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
import androidx.compose.ui.unit.dp
import com.garmerex.myappcashlooterkj2823.presentation.offerscreen.OfferViewModel

@Composable
fun TimeWall(context : Context,viewModel : OfferViewModel) {
    // Padding comes after the height and before clickable, so the white surface is 174dp tall
    // inside the 180dp slot, and taps in the 3dp margins do not register.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(180.dp)
            .padding(horizontal = 3.dp,3.dp)
            .clickable {
                TimeWallLaunchLambda(context,viewModel)()
            },
        colors = CardDefaults.cardColors(
            containerColor = Color.White, // or any color you want
        ),
        shape = RoundedCornerShape(26.dp),
    ) {}
    Spacer(modifier = Modifier.height(6.dp))
}
