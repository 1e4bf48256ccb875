package com.valmenex

import android.content.Context

/**
 * The events the offer screens send to OfferViewModel.onEvent. A link event carries the context
 * its wall is opened with.
 */
sealed class OfferEvent

/** Loads the offer list again. */
object RefreshEvent : OfferEvent()

/** Sets up PubScale (and ValmeNex for users in IN) once per install. */
object InitializePubScaleEvent : OfferEvent()

/** Opens the spin page with the advertising id (the top bar's spin image). */
class OfferItemEvent(@JvmField val context: Context) : OfferEvent()

class TelegramLinkEvent(@JvmField val context: Context) : OfferEvent()

class TyrLinkEvent(@JvmField val context: Context) : OfferEvent()

class TimeWallLinkEvent(@JvmField val context: Context) : OfferEvent()

class CpxSurveyLinkEvent(@JvmField val context: Context) : OfferEvent()

class BitcoTaskLinkEvent(@JvmField val context: Context) : OfferEvent()

class AdscendTaskLinkEvent(@JvmField val context: Context) : OfferEvent()

typealias TopBarEvent = OfferItemEvent
typealias TyrAdsEvent = TyrLinkEvent
typealias TimeWallEvent = TimeWallLinkEvent
typealias AdscendBarEvent = AdscendTaskLinkEvent
