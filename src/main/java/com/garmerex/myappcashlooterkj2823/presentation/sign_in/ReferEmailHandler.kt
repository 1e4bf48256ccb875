/*
 * Starts a browser-based Google OAuth sign-in for a referral value. On invocation it launches a
 * coroutine in the lifecycle scope and reads the web client id and the device's Android ID. It
 * packs both values into a JSON state and Base64-encodes it. It then builds the authorization URL
 * and opens it in a Custom Tab.
 */
package com.garmerex.myappcashlooterkj2823.presentation.sign_in

import androidx.browser.customtabs.CustomTabsIntent
import com.garmerex.myappcashlooterkj2823.R
import com.valmenex.BrowserHelpers
import timber.log.Timber
import kotlinx.coroutines.launch

class ReferEmailHandler(
    private val lifecycleScope: androidx.lifecycle.LifecycleCoroutineScope,
    private val context: android.content.Context
) : (String) -> Unit {
    override fun invoke(refer: String) {
        lifecycleScope.launch {
            val clientId = context.getString(R.string.web_client_id)
            val andid = android.provider.Settings.Secure.getString(
                context.contentResolver,
                android.provider.Settings.Secure.ANDROID_ID
            )
            // The OAuth state carries the referral and the device id
            val stateObject = org.json.JSONObject().apply {
                put("referEmail", refer)
                put("andid", andid)
            }
            val stateBytes = stateObject.toString().toByteArray(Charsets.UTF_8)
            // URL_SAFE replaces + and / with - and _, and NO_WRAP drops line breaks, so the
            // encoded state fits in one query parameter.
            val encodedState = android.util.Base64.encodeToString(
                stateBytes,
                android.util.Base64.URL_SAFE or android.util.Base64.NO_WRAP
            )
            val url = "https://accounts.google.com/o/oauth2/v2/auth?" +
                    "client_id=$clientId" +
                    "&redirect_uri=https://app.example/oauth/callback" +
                    "&response_type=code" +
                    "&scope=email profile" +
                    "&state=$encodedState"
            Timber.d("url is $url")
            val customTabsIntent = CustomTabsIntent.Builder().build()
            customTabsIntent.intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NO_HISTORY)
            BrowserHelpers.openCustomTab(context, url)
        }
    }
}
