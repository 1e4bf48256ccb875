package com.garmerex.myappcashlooterkj2823.data.repository

import com.garmerex.myappcashlooterkj2823.data.remote.UpdateService
import com.valmenex.hK
import com.valmenex.rC
import com.valmenex.sC
import kotlinx.coroutines.withTimeout

class UpdateRepo(
    val api: UpdateService,

) {
    suspend fun sendAppVersion(latestVersion : String): Any {
        return try {
            // Capped at 3000 ms; the timeout exception is an Exception, so the catch turns it into
            // rC with a message.
            val latestVersionResult = withTimeout(3000) {
                api.updateResponse(latestVersion)
            }
            return sC(latestVersionResult, null)

        } catch (e: Exception) {
            hK.a.a("Can't fetch Update $e")
            rC(null, "Can't fetch Update")

        }
    }
}
