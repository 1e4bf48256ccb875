/*
 * Returns the Play services advertising ID info, a blocking call that must run off the main
 * thread.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerdetailscreen

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient

fun fetchAdvertisingIdInfo(context: Context): AdvertisingIdClient.Info = AdvertisingIdClient.getAdvertisingIdInfo(context)
