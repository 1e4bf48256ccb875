package com.valmenex

import com.garmerex.myappcashlooterkj2823.data.remote.GetUserStatus
import com.garmerex.myappcashlooterkj2823.data.remote.responses.UserStatus
import kotlinx.coroutines.withTimeout
import timber.log.Timber

/**
 * Whether the account with this email is blocked or under repair.
 */
class UserStatusRepo(private val api: GetUserStatus) {
    suspend fun getUserStatus(email: String): Resource<UserStatus> {
        return try {
            val status = withTimeout(4000L) {
                api.postUserEmail(apiKey = "API_KEY_PLACEHOLDER", email = email)
            }
            Resource.Success(status, null)
        } catch (e: Exception) {
            Timber.d("Can't fetch UserStatus $e")
            Resource.Error(null, "Can't fetch UserStatus")
        }
    }
}
