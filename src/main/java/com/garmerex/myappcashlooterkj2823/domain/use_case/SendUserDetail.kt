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
        download: String
    ): Resource<SignInResponse> {

        // UserDet takes download (the refer value) first, then deviceId.
        val det = UserDet(download, deviceId)


        Timber.d("Reached  SendUserDetail")
        val result = userDetailRepo.postUserDetail("YOUR_USER_DETAIL_API_KEY", token, det)
        // Only a non-null body becomes Resource.Success; every other outcome becomes Resource.Error with a fixed message,
        // dropping the repository's own error.
        return if (result.data != null) Resource.Success(result.data, null) else Resource.Error(null, "Can't Fetch Message")
    }
}
