/*
 * Renders one fetched offer as a tappable 180dp card that navigates to offer_detail_screen with
 * the offer's id. The card shows the offer logo on a light grey backdrop. Under it, a white strip
 * holds the name, cut to 34 characters, and a dark pill with the rupee payout of the offer's
 * "initial" event. Two caller flags adjust the spacing: shouldHighlight changes the card's padding
 * and lifts it, and shouldHaveExtraPadding enlarges the Spacer after it.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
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
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.garmerex.myappcashlooterkj2823.data.remote.responses.OfferResponseItem

@Composable
fun OfferItem(
    navController: NavController,
    shouldHighlight:Boolean,
    offerData: OfferResponseItem,
    shouldHaveExtraPadding:Boolean
) {
    // An id of 42 gives the route offer_detail_screen/42. navigate throws if the navigation graph
    // has no destination matching that route.
    val offerUrl = "offer_detail_screen/${offerData.id}"
    // Takes the payout of the first event named exactly "initial". With no such event this is
    // 0.
    val initPrice = offerData.events.find { it.name=="initial" }?.payout ?: 0

    // Worked sizes: a normal card has 3dp vertical padding, leaving 174dp of visible height. A
    // highlighted card has 6dp, leaving 168dp, and the offset after the padding moves it 3dp up.
    // Its top then lines up with a normal card's top, while its bottom ends 6dp higher. Because
    // the offset precedes clickable, the tap area moves with the card.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(180.dp)
            .padding(
                horizontal = 3.dp,
                vertical = if(shouldHighlight) 6.dp else 3.dp
            )
            .offset(0.dp, y = if(shouldHighlight) (-3).dp else 0.dp)
            .clickable {
                // Each tap pushes the route again, so quick repeated taps push the detail screen
                // more than once.
                navController.navigate(offerUrl)
            },
        shape = RoundedCornerShape(26.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
    ) {

        // Both boxes below align to BottomCenter and overlap: the 60dp white strip is drawn over
        // the lower half of the 120dp logo box. So in a normal 174dp card, only 60dp of the grey
        // logo area shows, with 54dp of the card's white above it. In a highlighted card, 48dp of
        // white shows above it.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            contentAlignment = Alignment.BottomCenter
        ) {

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(120.dp)
                    .background(Color(0xFFF3F3F3)),
                contentAlignment = Alignment.Center
            ) {
                // Coil loads offerData.logo as given, with no placeholder or error drawable set,
                // so a failed load leaves only the grey backdrop.
                AsyncImage(
                    model = offerData.logo,
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                )
            }


            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
                    .background(Color.White)
            ) {

                // SpaceBetween places the name at the start and the price pill at the end of the
                // strip, each 8dp in from the edge.
                Row(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal=8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {

                    // When name is null no name Text is emitted, and the Row holds only the
                    // price pill.
                    offerData.name?.let { mName->
                        if(mName.length<=34){
                            // A name of up to 34 characters is shown whole, in a fixed 200dp
                            // width.
                            Text(
                                text = mName,
                                style = Typography.bodyMedium,
                                color = Color(0xFF404040),
                                modifier = Modifier.width(200.dp),
                                fontFamily = cardFontFamily
                            )
                        }else{
                            // A longer name, for example 40 characters, is cut to its first 34
                            // with no ellipsis. The substring cannot go out of range here, because
                            // this branch only runs when the length is above 34.
                            Text(
                                text = mName.substring(0,34),
                                style = Typography.bodyMedium,
                                color = Color(0xFF404040),
                                modifier = Modifier.width(200.dp),
                                fontFamily = cardFontFamily
                            )
                        }
                    }

                    Box(
                        modifier = Modifier
                            .background(color = Color(0xFF404040), RoundedCornerShape(19.dp))
                    ){
                        // The rupee sign is followed by initPrice as is, so a payout of 25 reads
                        // "₹ 25".
                        Text(
                            text = "₹ ${initPrice}",
                            style = Typography.bodyMedium,
                            color = Color.White,
                            modifier = Modifier
                                .padding(horizontal=10.dp, vertical=5.dp),
                            fontSize=13.sp,
                            fontFamily = cardFontFamily
                        )

                    }
                }
                
            }
        }
    }
    // The gap after the card is 22dp when shouldHaveExtraPadding is set, otherwise the 6dp the
    // wall cards use.
    Spacer(modifier = Modifier.height(if(shouldHaveExtraPadding) 22.dp else 6.dp))
}
