package com.valmenex

import android.content.Context

/**
 * The events the offer screens send to OfferViewModel.onEvent. A link event carries the context
 * its wall is opened with (offerDetail).
 */
sealed class OfferEvent

/** Loads the offer list again. */
object RefreshEvent : OfferEvent()

/** Sets up PubScale (and ValmeNex for users in IN) once per install. */
object InitializePubScaleEvent : OfferEvent()

/** Opens the spin page with the advertising id (the top bar's spin image). */
class OfferItemEvent(@JvmField val a: Context) : OfferEvent()

class TelegramLinkEvent(context: Context) : OfferEvent() {
    @JvmField val offerDetail: Context = context
}

class TyrLinkEvent(context: Context) : OfferEvent() {
    @JvmField val offerDetail: Context = context
}

class TimeWallLinkEvent(context: Context) : OfferEvent() {
    @JvmField val offerDetail: Context = context
}

class CpxSurveyLinkEvent(context: Context) : OfferEvent() {
    @JvmField val offerDetail: Context = context
}

class BitcoTaskLinkEvent(context: Context) : OfferEvent() {
    @JvmField val offerDetail: Context = context
}

class AdscendTaskLinkEvent(context: Context) : OfferEvent() {
    @JvmField val offerDetail: Context = context
}

typealias TopBarEvent = OfferItemEvent
typealias TyrAdsEvent = TyrLinkEvent
typealias TimeWallEvent = TimeWallLinkEvent
typealias AdscendBarEvent = AdscendTaskLinkEvent
