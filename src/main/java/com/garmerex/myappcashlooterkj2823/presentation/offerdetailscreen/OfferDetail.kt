/*
 * Shows one offer's logo, name and an Install button over a gradient background, built from the
 * offer list held by OfferViewModel. ReferViewModel supplies the user's email and a Play services
 * call supplies the advertising id; both arrive asynchronously after first composition. Until the
 * offer, a non-empty email and the advertising id are all present, the screen shows placeholder
 * text or hides the button. Tapping Install launches handleRedirectAndOpenPlayStore with a
 * tracking link that carries those three values.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerdetailscreen

import android.content.Context
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import coil.compose.SubcomposeAsyncImage
import com.garmerex.myappcashlooterkj2823.R
import com.garmerex.myappcashlooterkj2823.presentation.offerscreen.OfferViewModel
import com.garmerex.myappcashlooterkj2823.presentation.referScreen.ReferViewModel
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import timber.log.Timber
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun OfferDetailScreen(
    navController: NavController,
    offerId: Int?,
    offerViewModel: OfferViewModel = hiltViewModel(),
    referViewModel: ReferViewModel = hiltViewModel(),
    context: Context
) {
    // Collected with the lifecycle, so list updates recompose the screen and the offer lookup
    // below runs again.
    val offerState = offerViewModel.state.collectAsStateWithLifecycle()
    // The refer data (the user's email) is fetched once, when the screen enters composition.
    LaunchedEffect(Unit) {
        referViewModel.fetchReferData()
    }
    val coroutineScope = rememberCoroutineScope()
    // Read straight from the Compose state, so a later email update also triggers recomposition.
    val referState = referViewModel.referState.value
    val subAffId = referState.userEmail
    // Starts as null, which keeps the Install button hidden until the lookup below finishes.
    val advertisingId = remember { mutableStateOf<String?>(null) }
    // Runs once on entering composition; a failed lookup leaves the value null and the button
    // never appears.
    LaunchedEffect(Unit) {
        advertisingId.value = getAdvertisingId(context)
    }
    Timber.d("subaffid = $subAffId")


    // Null when offerId is null or no offer in the current list has that id, which drives the
    // loading text and an empty image below.
    val currentOffer = offerId?.let { offerState.value.offerData.find { it.id == offerId } }
    val trackingUrl = currentOffer?.trackingUrl
    // Text before the first dot of the name, or the whole name when there is no dot; for example
    // "Spin.Win" gives "Spin".
    val affClickId = currentOffer?.name?.substringBefore(".")
    // Tracking link with the sub-affiliate, click and advertising ids appended
    val trackingLink = "$trackingUrl&sub_aff_id=${Uri.encode(subAffId, "@")}&aff_click_id=${Uri.encode(affClickId, "@")}&googleaid=${advertisingId.value}"

    Box {
        // Drawn first so the Column below sits on top of the gradient.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        colors = listOf(Color(0xFFFAD0C4), Color(0xFFFCB69F))
                    )
                )
        )
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Shows a spinner while the logo loads and a light gray box if loading fails.
            SubcomposeAsyncImage(
                model = currentOffer?.logo,
                contentDescription = null,
                modifier = Modifier
                    .height(72.dp)
                    .width(70.dp)
                    .clip(shape = RoundedCornerShape(12.dp)),
                loading = {
                    CircularProgressIndicator()
                },
                error = {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(Color.LightGray)
                    )
                },
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop
            )

            Spacer(modifier = Modifier.height(20.dp))

            Text(
                text = currentOffer?.name ?: "Please Wait Offer is Loading...",
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 22.sp,
                    fontFamily = FontFamily(Font(R.font.poppinsregular))
                )
            )

            Spacer(modifier = Modifier.height(14.dp))

            // All three conditions must hold before the link is offered, since each fills part of
            // the tracking link.
            if (trackingUrl != null && subAffId != "" && advertisingId.value != null) {
                Button(
                    onClick = {
                        coroutineScope.launch {
                            handleRedirectAndOpenPlayStore(trackingLink, context)
                        }
                    },
                    shape = RoundedCornerShape(28.dp),
                    modifier = Modifier.shadow(8.dp, RoundedCornerShape(28.dp))
                ) {
                    Text(
                        text = "Install",
                        color = Color(0xFFFF4124),
                        style = TextStyle(
                            fontFamily = FontFamily(Font(R.font.poppinsmedium)),
                            fontSize = 18.sp,
                        ),
                        modifier = Modifier.padding(vertical = 4.dp, horizontal = 20.dp)
                    )
                }
            }
        }
    }
}

/**
 * The Play services lookup blocks, so it runs on the IO dispatcher; any exception, such as missing
 * Play services, is turned into null.
 */
suspend fun getAdvertisingId(context: Context): String? {
    return try {
        val adInfo = withContext(Dispatchers.IO) {
            AdvertisingIdClient.getAdvertisingIdInfo(context)
        }
        adInfo.id.toString()
    } catch (e: Exception) {
        null
    }
}

suspend fun handleRedirectAndOpenPlayStore(trackingUrl: String, context: Context) {
    // The wait toast shows on the main thread first; the redirects are followed off it, and the
    // page they end on is opened.
    withContext(Dispatchers.Main) {
        showWaitToast(context)
    }

    withContext(Dispatchers.IO) {
        followRedirectsChain(trackingUrl, context, onFinalUrl = { finalUrl ->
            openFinalUrl(finalUrl, context)
        })
    }
}
