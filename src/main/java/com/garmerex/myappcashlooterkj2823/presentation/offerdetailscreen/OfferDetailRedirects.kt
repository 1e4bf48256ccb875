/*
 * Follows an offer's tracking URL through its redirects until a request ends where it started,
 * then hands that URL to a callback on the main thread.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerdetailscreen

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.Toast
import timber.log.Timber
import com.valmenex.MultiModeHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

suspend fun followRedirectsChain(
    url: String,
    context: Context,
    onFinalUrl: (String) -> Unit,
) {
    try {
        // OkHttp follows the whole redirect chain inside each execute call.
        val client = OkHttpClient.Builder().followRedirects(true).build()
        var currentUrl = url

        Timber.i("start url is $currentUrl")

        // Each pass re-checks connectivity and VPN or proxy status before making a request.
        while (true) {
            // Known virtual app/cloner/sandbox packages
            val cloneApps =
                listOf(
                    "com.gmail.heagoo.apkeditor" to "APK Editor",
                    "com.apkeditor.new.explorer3" to "Apk editor pro",
                    "com.pspace.vandroid" to "Virtual Android",
                    "net.typeblog.shelter" to "Shelter App",
                    "com.applisto.appcloner" to "App Cloner",
                    "com.gmail.heagoo.apkeditor.pro" to "APK Editor Pro",
                    "com.clone.android.dual.space" to "Virtual Master",
                    "io.va.exposed64" to "Virtual Xposed",
                )

            // Check network connectivity
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val capabilities = network?.let { connectivityManager.getNetworkCapabilities(it) }
            // No active network, or one without the internet capability, counts as offline.
            val hasInternet = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false

            if (!hasInternet) {
                // Toasts and the callback are posted on the main thread, since this code may be
                // running elsewhere.
                withContext(Dispatchers.Main) {
                    Toast
                        .makeText(
                            context,
                            "Internet disconnected. Please reconnect.",
                            Toast.LENGTH_SHORT,
                        ).show()
                }
                // Returning here means onFinalUrl is never called.
                return
            }

            // Proxy/VPN detect
            if (MultiModeHandler(context).isVpnOrProxyActive()) {
                withContext(Dispatchers.Main) {
                    Toast
                        .makeText(
                            context,
                            "Proxy or VPN detected. Please disable it.",
                            Toast.LENGTH_SHORT,
                        ).show()
                }
                return
            }

            // Follow redirect
            val request = Request.Builder().url(currentUrl).build()
            // execute blocks the calling thread, and nothing here moves the work off the caller's
            // dispatcher.
            val response = client.newCall(request).execute()
            // response.request is the request that was last sent after the redirects, so its URL
            // is where the chain ended.
            val finalUrl = response.use { it.request.url.toString() }

            // A stable URL ends the loop: A redirecting to B yields B on the first pass and B
            // again on the second, so even a short chain costs two requests.
            if (currentUrl == finalUrl) {
                withContext(Dispatchers.Main) {
                    onFinalUrl(finalUrl)
                }
                return
            }
            currentUrl = finalUrl
        }
    } catch (e: Exception) {
        // Any failure is only logged, and the callback is not invoked.
        Timber.tag("HttpError")
        Timber.e(e, "Error following redirects")
    }
}
