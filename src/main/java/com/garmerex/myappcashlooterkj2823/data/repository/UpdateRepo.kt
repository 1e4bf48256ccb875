package com.garmerex.myappcashlooterkj2823.data.repository

import com.garmerex.myappcashlooterkj2823.data.remote.UpdateService
import com.garmerex.myappcashlooterkj2823.data.remote.responses.IsLatestVersion
import timber.log.Timber
import com.valmenex.Resource
import kotlinx.coroutines.withTimeout

class UpdateRepo(
    private val api : UpdateService
) {

    /**
     * Sends the given version string; the security value is fixed here and never taken from
     * callers.
     */
    suspend fun sendAppVersion(appVersion : String): Resource<IsLatestVersion> {
        return try {
            // Capped at 3000 ms; the timeout exception is an Exception, so the catch turns it into
            // Resource.Error with a message.
            val latestVersionResult = withTimeout(3000) {
                api.sendAppVersion(
                    version = appVersion,
                    security = "SECURITY_KEY_PLACEHOLDER"
                )
            }
            Resource.Success(latestVersionResult, null)
        } catch (e: Exception) {
            Timber.d("Can't fetch Update $e")
            Resource.Error(null, "Can't fetch Update")
        }
    }
}
