/*
 * Draws the body of an offer card in Compose from the offer and payout captured at construction.
 * It shows a rounded logo loaded asynchronously from the offer's logo value, then the offer name
 * cut at its first dot, then a coin icon beside the payout multiplied by 100.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.garmerex.myappcashlooterkj2823.R
import com.garmerex.myappcashlooterkj2823.data.remote.responses.OfferResponseItem

// Card content of an offer: logo, name and payout in coins.
internal class OfferItemContentLambda(private val offerData: OfferResponseItem, private val initialEventPayout: Double?) {
    /**
     * Runs as a composable on each invocation and reads only the two constructor values, so the
     * card always shows the offer and payout it was built with.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Box(modifier = Modifier.fillMaxSize().padding(10.dp)) {
            Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                Spacer(modifier = Modifier.height(9.dp))
                // Coil loads the logo from whatever the offer's logo holds. The clip comes after
                // the size modifiers, so the 70 by 72 dp box gets 12 dp rounded corners, and Crop
                // fills that box without letterboxing.
                AsyncImage(model = offerData.logo, contentDescription = null, modifier = Modifier.height(72.dp).width(70.dp).clip(shape = RoundedCornerShape(12.dp)), alignment = Alignment.Center, contentScale = ContentScale.Crop)
                Spacer(modifier = Modifier.height(4.dp))
                Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                    // Only the text before the first dot is shown, so a name like "Alpha.Beta"
                    // shows "Alpha", and a name with no dot is shown whole.
                    Text(text = offerData.name.substringBefore("."), modifier = Modifier.offset(y = 4.dp), style = TextStyle(color = Color.Black, fontSize = 18.sp, fontFamily = FontFamily(Font(R.font.lexend))))
                    Spacer(modifier = Modifier.height(10.dp))
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                        Image(painter = painterResource(R.drawable.coin_image), contentDescription = "Telegram Logo", modifier = Modifier.size(19.dp))
                        Spacer(modifier = Modifier.width(6.dp))
                        // A null payout falls back to the integer 0 and shows "0". Otherwise the
                        // Double is multiplied by 100 and printed with Double's toString, so 1.5
                        // shows "150.0", decimal part included.
                        Text(text = (initialEventPayout?.times(other = 100) ?: 0).toString(), modifier = Modifier.offset(y = 2.dp), style = TextStyle(color = Color.Red, fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.lexend))))
                    }
                }
            }
        }
    }
}
