/*
 * Pairs a click action with a card layout for the Adscend offer. Calling the action sends an
 * AdscendTaskLinkEvent, built with the stored context, to the view model. The companion holds one
 * shared composable lambda that draws the card: logo, title and coin amount. The action depends on
 * each context and view model, but the layout takes no arguments. The layout has a ColumnScope
 * receiver, so callers must run it inside a Column.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import android.content.Context
import com.garmerex.myappcashlooterkj2823.presentation.offerscreen.OfferViewModel
import com.valmenex.AdscendTaskLinkEvent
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
import com.garmerex.myappcashlooterkj2823.R

/**
 * Because it implements Function0<Unit>, an instance can go anywhere a () -> Unit is expected,
 * such as an onClick parameter, without wrapping it in a lambda.
 */
class AdscendItemClickLambda(
    private val context: Context,
    private val viewModel: OfferViewModel
) : Function0<Unit> {
    /**
     * Each call builds a new event from the same stored context, so repeated taps send separate
     * events.
     */
    override fun invoke() {
        viewModel.onEvent(AdscendTaskLinkEvent(context))
    }

    companion object {
        // Card content: Adscend logo, name and coin reward
        val content: @Composable ColumnScope.() -> Unit = {
            Box(
                modifier = Modifier.fillMaxSize().padding(10.dp)
            ) {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Pushes the logo 2dp down from the 10dp padding edge of the Box.
                    Spacer(Modifier.height(2.dp))

                    // Crop scales the drawable to fill the full 72dp square while keeping its
                    // aspect ratio, then cuts off what spills over. The clip then rounds the
                    // square's corners.
                    Image(
                        painter = painterResource(id = R.drawable.adscend),
                        contentDescription = "AdscendMedialogo Image",
                        modifier = Modifier
                            .height(72.dp)
                            .width(72.dp).clip(RoundedCornerShape(12.dp)),
                        alignment = Alignment.Center,
                        contentScale = ContentScale.Crop
                    )

                    Spacer(Modifier.height(4.dp))
                    // This inner Column fills the height left under the logo, so the title and
                    // reward stay centered horizontally below it.
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // An offset moves only where the text is drawn, 4dp lower. Its layout slot
                        // stays put, so the 10dp spacer below is measured from the unshifted
                        // position.
                        Text(
                            text = "Adscend",
                            modifier = Modifier.offset(y = 4.dp),
                            style = TextStyle(
                                color = Color.Black,
                                fontSize = 18.sp,
                                fontFamily = FontFamily(Font(R.font.lexend)),
                            )
                        )
                        Spacer(Modifier.height(10.dp))

                        // Arrangement.Center centers the icon, the 6dp gap and the amount as one
                        // group across the full width. CenterVertically lines up their middles.
                        Row(
                            modifier = Modifier.fillMaxWidth() ,
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.coin_image),
                                contentDescription = "Telegram Logo",
                                modifier = Modifier.size(19.dp)
                            )
                            Spacer(Modifier.width(6.dp))
                            // The amount is a fixed literal, not read from the view model state.
                            // Its 2dp offset is purely visual and doesn't change the row's height.
                            Text(
                                text = "100000",
                                modifier = Modifier.offset(y=2.dp),
                                style = TextStyle(
                                    color = Color.Red,
                                    fontSize = 16.sp,
                                    fontFamily = FontFamily(Font(R.font.poppinsregular))
                                )
                            )
                        }

                    }
                }
            }
        }
    }
}
