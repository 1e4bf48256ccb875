/*
 * Supplies a fixed Compose body for a PubScale offer card as a ColumnScope lambda, so a card that
 * lays out its content in a column can drop it in unchanged. It stacks a rounded logo, a title and
 * a coin row with a red amount, all built from constant text and bundled drawable and font
 * resources, with no parameters or state.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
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
import com.garmerex.myappcashlooterkj2823.R

// Content of the PubScale offer card.
internal object PubScaleItemCardContent {
  /**
   * Typed as a ColumnScope extension so it can only be invoked inside a column slot, although none
   * of the receiver's weight or alignment helpers are used here.
   */
  val content: @Composable ColumnScope.() -> Unit = {
    Box(Modifier.fillMaxSize().padding(10.dp)) {
      // Both nested columns fill the padded box and keep the default top arrangement, so content
      // sits at the top and any extra card height stays empty below the coin row.
      Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        Spacer(modifier = Modifier.height(2.dp))
        // Size comes before clip, so the logo is first cropped to fill a 72 by 72 dp area and then
        // rounded at 12 dp corners.
        Image(painterResource(R.drawable.pubscalelogo), contentDescription = "pubscalelogo Image",
            modifier = Modifier.height(72.dp).width(72.dp).clip(shape = RoundedCornerShape(12.dp)),
            alignment = Alignment.Center, contentScale = ContentScale.Crop)
        Spacer(modifier = Modifier.height(4.dp))
        Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
          // The 4 dp offset only moves where the title is drawn, not its measured slot, so the 10
          // dp spacer below starts from the unshifted position.
          Text(text = "PubScale", modifier = Modifier.offset(y = 4.dp), style = TextStyle(color = Color.Black,
              fontSize = (18).sp, fontFamily = FontFamily(Font(R.font.lexend))))
          Spacer(modifier = Modifier.height(10.dp))
          Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically,
              horizontalArrangement = Arrangement.Center) {
            Image(painterResource(R.drawable.coin_image), contentDescription = "Telegram Logo",
                modifier = Modifier.size(size = 19.dp))
            Spacer(modifier = Modifier.width(6.dp))
            // The row centres the 19 dp coin and the amount vertically first, and the 2 dp offset
            // then nudges only the amount's drawing downward.
            Text(text = "100000", modifier = Modifier.offset(y = 2.dp), style = TextStyle(color = Color.Red,
                fontSize = (16).sp, fontFamily = FontFamily(Font(R.font.poppinsregular))))
          }
        }
      }
    }
  }
}
