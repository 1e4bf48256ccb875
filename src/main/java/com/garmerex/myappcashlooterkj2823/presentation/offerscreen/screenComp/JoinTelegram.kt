/*
 * Shows the bundled tele_image banner in a tappable 180dp card, with a red label pill centred on
 * it, followed by a 6dp Spacer. Each tap builds a handler from context and viewModel through
 * JoinTelegramClickLambda and invokes it immediately. The handler is therefore only created when
 * the user taps, never during composition.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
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
 * Same layout as CpxSurvey, with the tele_image banner and a "Telegram" label. The tap opens the
 * Telegram link the server gives.
 */
@Composable
fun JoinTelegram(
    context: Context,
    viewModel: OfferViewModel
){
    // The padding comes before clickable, so only the inner 174dp-tall card responds to taps, not
    // its 3dp margin.
    Card(
        modifier = Modifier.fillMaxWidth().height(180.dp).padding(horizontal=3.dp, vertical=3.dp).clickable {
            JoinTelegramClickLambda(context, viewModel)()
        },
        shape= RoundedCornerShape(26.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
    ) {
        // Unlike CpxSurvey's fixed 180dp Box, this one fills the card's content area, so it takes
        // the full 174dp directly.
        Box(
            modifier= Modifier.fillMaxWidth().fillMaxHeight(),
            contentAlignment = Alignment.Center
        ) {
            // The image is decorative: a null contentDescription keeps it out of accessibility
            // announcements. It spans the full card width under the label.
            AsyncImage(
                model = R.drawable.tele_image,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
            )
            // The label is declared after the image, so it is drawn on top. It uses the same 30dp
            // slot and 5dp padding as the other labels, leaving a 20dp-tall pill.
            Card(
                modifier = Modifier.width(labelWidth).height(30.dp).padding(5.dp),
                colors = CardDefaults.cardColors(containerColor = Color.Red),
                shape = RoundedCornerShape(19.dp)
            ) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(text = "Telegram", color = labelTextColor, fontFamily = cardFontFamily, fontSize=13.sp)
                }
            }

        }
    }
    Spacer(modifier = Modifier.height(6.dp))
}
