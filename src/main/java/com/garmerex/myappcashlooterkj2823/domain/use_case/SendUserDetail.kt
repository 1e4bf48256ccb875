package com.garmerex.myappcashlooterkj2823.domain.use_case

import com.garmerex.myappcashlooterkj2823.data.remote.responses.SignInResponse
import com.garmerex.myappcashlooterkj2823.data.remote.responses.UserDet
import com.garmerex.myappcashlooterkj2823.data.repository.UserDetailRepo
import com.valmenex.Logger
import com.valmenex.rC
import com.valmenex.sC
import com.valmenex.tC

class SendUserDetail (
    private val userDetailRepo: UserDetailRepo
){

    suspend operator fun invoke(
        token: String,
        deviceId: String,
        referEmail: String
    ): tC<SignInResponse> {

        // UserDet takes referEmail first, then deviceId.
        val userDet = UserDet(referEmail, deviceId)


        Logger.d("Reached  SendUserDetail")
        val result = userDetailRepo.postUserDetail("YOUR_USER_DETAIL_API_KEY", token, userDet)
        // Only a non-null body becomes sC; every other outcome becomes rC with a fixed message,
        // dropping the repository's own error.
        return if (result.a != null) sC(result.a, null) else rC(null, "Can't Fetch Message")
    }
}
