/*
 * Gives OfferState a copy whose six parameters each default to the receiver's value, so callers
 * such as loadOffers build a new state changing only named fields.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen

import com.garmerex.myappcashlooterkj2823.data.remote.responses.OfferResponseItem

fun OfferState.copy(
    offerData: List<OfferResponseItem> = this.offerData,
    isLoading: Boolean = this.isLoading,
    errorMessage: String = this.errorMessage,
    showDialog: Boolean = this.showDialog,
    showValmeNex: Boolean = this.showValmeNex,
    showPubScale: Boolean = this.showPubScale,
) = OfferState(offerData, isLoading, errorMessage, showDialog, showValmeNex, showPubScale)
