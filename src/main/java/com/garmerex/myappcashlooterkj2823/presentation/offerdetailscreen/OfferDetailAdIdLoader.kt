/*
 * Suspends while getAdvertisingId reads the advertising ID, then stores it in the Compose state,
 * so readers of that state recompose.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerdetailscreen

import android.content.Context
import androidx.compose.runtime.MutableState

suspend fun loadAdvertisingIdInto(
    context: Context,
    adId: MutableState<String?>,
) {
    adId.value = getAdvertisingId(context)
}
