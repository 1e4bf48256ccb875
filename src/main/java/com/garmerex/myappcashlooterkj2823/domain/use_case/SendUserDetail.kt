package com.garmerex.myappcashlooterkj2823.domain.use_case

import com.garmerex.myappcashlooterkj2823.data.remote.responses.SignInResponse
import com.garmerex.myappcashlooterkj2823.data.remote.responses.UserDet
import com.garmerex.myappcashlooterkj2823.data.repository.UserDetailRepo
import timber.log.Timber
import com.valmenex.Resource

class SendUserDetail (
    private val userDetailRepo: UserDetailRepo
){

    suspend operator fun invoke(
        token: String,
        deviceId: String,
        referEmail: String
    ): Resource<SignInResponse> {

        // UserDet takes referEmail first, then deviceId.
        val userDet = UserDet(referEmail, deviceId)


        Timber.d("Reached  SendUserDetail")
        val result = userDetailRepo.postUserDetail("YOUR_USER_DETAIL_API_KEY", token, userDet)
        // Only a non-null body becomes Resource.Success; every other outcome becomes Resource.Error with a fixed message,
        // dropping the repository's own error.
        return if (result.data != null) Resource.Success(result.data, null) else Resource.Error(null, "Can't Fetch Message")
    }
}
