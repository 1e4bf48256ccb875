package com.valmenex

import com.garmerex.myappcashlooterkj2823.data.models.Token
import com.garmerex.myappcashlooterkj2823.domain.use_case.LoadOffer
import com.garmerex.myappcashlooterkj2823.domain.use_case.SaveToken
import com.garmerex.myappcashlooterkj2823.domain.use_case.SendUserDetail

/**
 * The use cases the view models share.
 */
class OfferUseCases(
    val loadOffer: LoadOffer,
    val sendUserDetail: SendUserDetail,
    val saveToken: SaveToken,
    val getToken: GetToken,
)

/**
 * The stored user: email, country, invite code and the encrypted token.
 */
class GetToken(val tokenRepo: GetTokenRepo) {
    suspend operator fun invoke(): Token = tokenRepo.tokenDao.getToken()
}
