/*
 * Draws the bundled banner drawable in a 180dp card with 26dp corners, matching the other wall
 * cards, with a red "CPX" label pill centred over it. A tap asks CpxSurveyClickLambda for a
 * handler built from context and viewModel and runs it immediately. The composable holds no state
 * of its own and ends with a 6dp Spacer.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.garmerex.myappcashlooterkj2823.R
import com.garmerex.myappcashlooterkj2823.presentation.offerscreen.OfferViewModel

/**
 * Static banner card with a CPX label. Its tap opens the CPX survey wall, the way BitcoItem and
 * JoinTelegram open theirs.
 */
@Composable
fun CpxSurvey(
    context: Context,
    viewModel: OfferViewModel
){
    Card(
        modifier = Modifier.fillMaxWidth().height(180.dp).padding(horizontal=3.dp, vertical=3.dp).clickable {
            CpxSurveyClickLambda(context, viewModel)()
        },
        shape= RoundedCornerShape(26.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
    ) {
        // This Box asks for 180dp, but Modifier.height stays within the incoming constraints. It
        // is therefore held to the card's 174dp content height, which is what remains after the
        // 3dp top and bottom padding.
        Box(
            modifier=Modifier.fillMaxWidth().height(180.dp),
            contentAlignment = Alignment.Center
        ) {
            // Coil loads the bundled drawable. A null contentDescription marks the image as
            // decorative, so accessibility services skip it.
            AsyncImage(
                model = R.drawable.banner,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
            )
            // The label is declared after the image, so it is drawn over the banner's centre. The
            // 30dp slot minus 5dp padding on each side leaves a 20dp-tall pill.
            Card(
                modifier = Modifier.width(labelWidth).height(30.dp).padding(5.dp),
                colors = CardDefaults.cardColors(containerColor = Color.Red),
                shape = RoundedCornerShape(19.dp)
            ) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(text = "CPX", color = labelTextColor, fontFamily = cardFontFamily, fontSize=13.sp)
                }
            }

        }
    }
    Spacer(modifier = Modifier.height(6.dp))
}
