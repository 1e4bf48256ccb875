/*
 * Builds the offer list to show. It reads the stored country code, fetches the user's listed
 * offers from COffersApiRepo and the full list for that country from OfferRepo, then drops offers
 * already listed. A failed COffers fetch only means nothing is filtered out. An empty final list,
 * whether from filtering or from a failed offer fetch, becomes Resource.Error.
 */
package com.garmerex.myappcashlooterkj2823.domain.use_case

import com.garmerex.myappcashlooterkj2823.data.remote.responses.OfferResponseItem
import com.garmerex.myappcashlooterkj2823.data.remote.responses.UserCOffers
import com.garmerex.myappcashlooterkj2823.data.repository.COffersApiRepo
import com.garmerex.myappcashlooterkj2823.data.repository.OfferRepo
import com.valmenex.GetTokenRepo
import timber.log.Timber
import com.valmenex.Resource

class LoadOffer(
    private val cOffersRepo: COffersApiRepo,
    private val offerRepo: OfferRepo,
    private val tokenProvider: GetTokenRepo
) {
    private val apiKey = "YOUR_OFFER_API_KEY"

    suspend operator fun invoke(): Resource<List<OfferResponseItem>> {
        // Needs a token row already stored; its country code selects which offers are requested
        // below.
        val countryCode = tokenProvider.tokenDao.getToken().countryCode
        Timber.d("cc starting  " + countryCode)

        val cOfferResult = cOffersRepo.getCOffer()


        val cOffer: UserCOffers? = when (cOfferResult) {
            is Resource.Success -> {
                Timber.d("Success COffers details")
                cOfferResult.data
            }

            is Resource.Error -> {
                Timber.d("Failed to get COffers details")
                null
            }
        }



        val result = offerRepo.getOfferJson(apiKey = apiKey, countryCode = countryCode)

        val offers = result.data?.offers ?: listOf()

        // Offers already listed in cOffers (same "id/details") are left out; only new ones are returned.
        val currentOfferList = offers.map { "${it.id}/${it.details}" }

        val commonOffers = cOffer?.COffers?.filter {
            currentOfferList.contains(it)
        }

        // E.g. offer id 5 with details "a" gives "5/a"; a COffers entry "5/a" yields id 5 and
        // drops that offer, while an entry "5/b" matches nothing and keeps it.
        val commonOfferId = commonOffers?.mapNotNull { offerString ->
            offerString.split("/").firstOrNull()?.toIntOrNull()
        } ?: emptyList()

        val newOffers = offers.filter {
            !commonOfferId.contains(it.id)
        }


        return if (newOffers.isNotEmpty()) {
            Resource.Success(newOffers, null)
        } else {
            Resource.Error(null, "No Offers Available")
        }

    }
}
