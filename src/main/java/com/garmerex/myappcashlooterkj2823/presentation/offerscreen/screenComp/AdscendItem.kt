/*
 * Draws one Adscend offer card: a 180dp white card with rounded corners, followed by a 6dp gap.
 * Its body comes from the shared content lambda in AdscendItemClickLambda. A tap sends the view
 * model an AdscendBarEvent built from the caller's context.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import android.app.Activity
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.garmerex.myappcashlooterkj2823.presentation.offerscreen.OfferViewModel
import com.valmenex.AdscendBarEvent

/**
 * The click event uses the context parameter, not the composition's LocalContext.
 */
@Composable
fun adscendItem(
    context: Context,
    viewModel: OfferViewModel,
) {
    // The cast throws ClassCastException if the composition's context is not an Activity.
    val activity = LocalContext.current as Activity
    // Padding comes before clickable, so the 3dp margin around the card lies outside the tap area.
    Card(
        modifier =
            Modifier
                .fillMaxWidth()
                .height(180.dp)
                .padding(horizontal = 3.dp, vertical = 3.dp)
                .clickable(
                    onClick = {
                        viewModel.onEvent(AdscendBarEvent(context))
                    },
                ),
        shape = RoundedCornerShape(26.dp),
        colors = CardDefaults.cardColors(Color.White),
    ) {
        // Card's content slot runs with a ColumnScope receiver, which is passed as this to the
        // extension lambda.
        AdscendItemClickLambda.content(this)
    }
    // Adds 6dp below each card so stacked items do not touch.
    Spacer(Modifier.height(6.dp))
}
