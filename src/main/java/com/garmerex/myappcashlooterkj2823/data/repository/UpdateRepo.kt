package com.garmerex.myappcashlooterkj2823.data.repository

import com.garmerex.myappcashlooterkj2823.data.remote.UpdateService
import com.garmerex.myappcashlooterkj2823.data.remote.responses.IsLatestVersion
import timber.log.Timber
import com.valmenex.rC
import com.valmenex.sC
import com.valmenex.tC
import kotlinx.coroutines.withTimeout

class UpdateRepo(
    private val api : UpdateService
) {

    /**
     * Sends the given version string; the security value is fixed here and never taken from
     * callers.
     */
    suspend fun sendAppVersion(appVersion : String): tC<IsLatestVersion> {
        return try {
            // Capped at 3000 ms; the timeout exception is an Exception, so the catch turns it into
            // rC with a message.
            val latestVersionResult = withTimeout(3000) {
                api.sendAppVersion(
                    version = appVersion,
                    security = "SECURITY_KEY_PLACEHOLDER"
                )
            }
            sC(latestVersionResult, null)
        } catch (e: Exception) {
            Timber.d("Can't fetch Update $e")
            rC(null, "Can't fetch Update")
        }
    }
}
