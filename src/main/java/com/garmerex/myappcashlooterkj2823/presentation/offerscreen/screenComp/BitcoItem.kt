/*
 * Renders a grid card whose body is a live TextureView. When the view's surface becomes available,
 * the listener creates an IncentiveBlitz on the view's context and calls show with that surface,
 * its pixel size and BuildConfig.bitc. Taps go to a handler that BitcoItemClickLambda builds from
 * context and viewModel. A red label pill sits over the texture, and a 6dp Spacer follows the card
 * as a sibling.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import android.app.Activity
import android.content.Context
import android.graphics.SurfaceTexture
import android.view.TextureView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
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
import androidx.compose.ui.viewinterop.AndroidView
import com.garmerex.myappcashlooterkj2823.BuildConfig
import com.garmerex.myappcashlooterkj2823.presentation.offerscreen.OfferViewModel
import androidx.compose.foundation.layout.Spacer

/**
 * Full-width promo card whose body is an Android TextureView handed to IncentiveBlitz. Tapping
 * anywhere on the card opens the BitcoTask wall with the context parameter, not with the
 * Activity read below.
 */
@Composable
fun BitcoItem(
    context: Context,
    viewModel: OfferViewModel
){
    val activity = (LocalContext.current as Activity)

    // Modifier order matters here. The padding comes before clickable and before the Card draws
    // its surface. So of the 180dp slot, the visible and tappable card is 174dp tall and 6dp
    // narrower than its cell, and taps in the 3dp margin do nothing.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(180.dp)
            .padding(horizontal = 3.dp, vertical = 3.dp)
            .clickable {
                // The handler is built from context and viewModel on every tap and invoked
                // straight away, so nothing is kept between taps.
                BitcoItemClickLambda(context, viewModel)()
            },
        shape = RoundedCornerShape(26.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
    ) {

        // The Box stacks its children, so the label card declared after the AndroidView is drawn
        // on top of the texture, and both are centred.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            contentAlignment = Alignment.Center
        ) {
            // The factory lambda runs once per view instance, not on each recomposition; show is
            // called once the TextureView has its surface and size.
            AndroidView(
                factory = { context ->
                    TextureView(context).apply {
                        surfaceTextureListener = object : TextureView.SurfaceTextureListener {
                            // The factory's context parameter shadows the composable's context, so
                            // IncentiveBlitz receives the AndroidView's context. This callback
                            // runs again if the surface is destroyed and later recreated, and each
                            // run builds a fresh IncentiveBlitz.
                            override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
                                IncentiveBlitz(context = context).show(
                                    surfaceTexture,
                                    width,
                                    height,
                                    BuildConfig.bitc,
                                    "YOUR_SECRET_KEY"
                                )
                            }

                            // Size changes are ignored, so show only ever gets the width and
                            // height reported when each surface first became available.
                            override fun onSurfaceTextureSizeChanged(surfaceTexture: SurfaceTexture, width: Int, height: Int) = Unit
                            // Returning true lets the TextureView release the SurfaceTexture
                            // itself once it is destroyed.
                            override fun onSurfaceTextureDestroyed(surfaceTexture: SurfaceTexture) = true
                            override fun onSurfaceTextureUpdated(surfaceTexture: SurfaceTexture) = Unit
                        }
                    }
                },
                modifier = Modifier.fillMaxSize()
            )

            // The label slot is labelWidth by 30dp, but its 5dp padding leaves a 20dp-tall red
            // pill. labelWidth, labelTextColor and cardFontFamily are shared with the other cards,
            // so the labels match.
            Card(
                modifier = Modifier.width(labelWidth).height(30.dp).padding(5.dp),
                colors = CardDefaults.cardColors(containerColor = Color.Red),
                shape = RoundedCornerShape(19.dp)
            ) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    // This label uses 11sp, as the Play Time label does, while the CPX and
                    // Telegram labels use 13sp.
                    Text(text = "BitcoAds", color = labelTextColor, fontFamily = cardFontFamily, fontSize=11.sp)
                }
            }

        }
    }
    // The Spacer is emitted after the card as a sibling rather than inside it, so where the 6dp
    // gap lands depends on the caller's layout.
    Spacer(modifier = Modifier.height(6.dp))
}
