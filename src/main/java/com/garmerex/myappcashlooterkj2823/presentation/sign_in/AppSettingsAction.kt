/*
 * When invoked, opens the system screen for this app's open-by-default link settings, targeted at
 * its own package through a package: URI.
 */
package com.garmerex.myappcashlooterkj2823.presentation.sign_in

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

class AppSettingsAction(private val context: Context) : () -> Unit {
    override fun invoke() {
        val intent = Intent(Settings.ACTION_APP_OPEN_BY_DEFAULT_SETTINGS).apply {
            data = Uri.parse("package:${context.packageName}")
        }
        context.startActivity(intent)
    }
}
