package com.garmerex.myappcashlooterkj2823.data.repository

import com.garmerex.myappcashlooterkj2823.data.remote.UpdateService
import kotlinx.coroutines.coroutineScope

class UpdateRepo(
    private val api : UpdateService
) {

    /**
     * Sends the given version string; the security value is fixed here and never taken from
     * callers.
     */
    suspend fun sendAppVersion(appVersion : String) = coroutineScope{

            api.sendAppVersion(
                version = appVersion,
                security = "SECURITY_KEY_PLACEHOLDER"
            )

    }
}
