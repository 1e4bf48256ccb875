/*
 * Builds the Play Time wall card: the bundled earnings image under a red label pill in the
 * standard 180dp rounded card, then a 6dp Spacer. The card takes no parameters. It reads the
 * hosting Activity from LocalContext during composition and hands that Activity to
 * PlayTimeItemOpenLambda whenever the card is tapped.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import android.app.Activity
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.applovin.adview.AppLovinIncentivizedInterstitial
import com.applovin.sdk.AppLovinSdk
import com.garmerex.myappcashlooterkj2823.BuildConfig
import com.garmerex.myappcashlooterkj2823.R

/**
 * Takes no parameters and does not use OfferViewModel. On tap it opens the ValmeNex (Playtime)
 * offer wall from the current Activity.
 */
@Composable
fun PlayTimeItem(
){
    // The cast throws ClassCastException unless LocalContext is itself an Activity. A context that
    // only wraps an Activity fails the cast, so this card must be composed where the local context
    // is the Activity.
    val activity = (LocalContext.current as Activity)
    Card(
        modifier = Modifier.fillMaxWidth().height(180.dp).padding(horizontal=3.dp, vertical=3.dp).clickable {
            // The handler is built from the captured Activity and invoked on each tap, and nothing
            // is remembered between taps.
            PlayTimeItemOpenLambda(activity)()
        },
        shape= RoundedCornerShape(26.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
    ) {
        Box(
            modifier= Modifier.fillMaxWidth().fillMaxHeight(),
            contentAlignment = Alignment.Center
        ) {
            // Coil loads the bundled earnings drawable. With a null contentDescription, the image
            // is treated as decorative.
            AsyncImage(
                model = R.drawable.earnings,
                contentDescription = null,
                modifier = Modifier.fillMaxWidth()
            )
            // The label is declared after the image, so it is drawn over the image's centre. A
            // 30dp slot less 5dp padding on each side leaves a 20dp pill.
            Card(
                modifier = Modifier.width(labelWidth).height(30.dp).padding(5.dp),
                colors = CardDefaults.cardColors(containerColor = Color.Red),
                shape = RoundedCornerShape(19.dp)
            ) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // This label uses 11sp, like the BitcoAds label, while the CPX and Telegram
                    // labels use 13sp in the same labelWidth slot.
                    Text(text = "Play Time", color = labelTextColor, fontFamily = cardFontFamily, fontSize=11.sp)
                }
            }

        }
    }
    Spacer(modifier = Modifier.height(6.dp))
}
