/*
 * Lays out the screen's header row: the title in the lexend font, a small play icon, then a spin
 * image pushed to the far end. Only the spin image reacts to taps. A tap builds an action from the
 * local context and the view model and runs it at once.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garmerex.myappcashlooterkj2823.R
import com.garmerex.myappcashlooterkj2823.presentation.offerscreen.OfferViewModel

@Composable
fun TopBar(viewModel: OfferViewModel) {
    // Unlike PubScaleItem, this passes the context on without casting it to Activity.
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "Cashlooter",
            style = TextStyle(
                color = Color.Black,
                fontSize = 24.sp,
                fontFamily = FontFamily(Font(R.font.lexend))
            ),

            )
        Spacer(modifier = Modifier.width(16.dp))
        // The icon has no click handler. Its -2dp y offset moves it 2dp up after layout without
        // changing the row's measured height.
        Icon(
            painter = painterResource(R.drawable.buttonplay),
            contentDescription = "redirect to web",
            modifier = Modifier
                .size(20.dp)
                .offset(y = (-2).dp),
            tint = Color.Black
        )
        // The weighted spacer takes all the width left after the fixed-size children, which pins
        // the spin image to the end of the row.
        Spacer(modifier = Modifier.weight(1f))
        // Because clickable comes after the -8dp offset, the touch area shifts left along with the
        // 40dp image.
        Image(
            painter = painterResource(R.drawable.spin2),
            contentDescription = "Spinn Image",
            modifier = Modifier
                .size(40.dp)
                .offset(x = (-8).dp)
                .clickable {
                    TopBarClickLambda(context,viewModel)()
                }
        )


    }
}
