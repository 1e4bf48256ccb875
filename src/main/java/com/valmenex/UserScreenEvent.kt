package com.valmenex

import android.content.Context

/**
 * What the user screen asks its view model to do. Applying a promo code is [ApplyPromoCodeAction].
 */
abstract class UserScreenEvent

/**
 * Claim the daily check-in.
 */
object DailyCheckInEvent : UserScreenEvent()

/**
 * Delete the account on the server.
 */
object DeleteAccountEvent : UserScreenEvent()

/**
 * Open the support page from [context].
 */
class SupportEvent(@JvmField val context: Context) : UserScreenEvent()

/**
 * Open the transaction history from [context].
 */
class TransactionHistoryEvent(@JvmField val context: Context) : UserScreenEvent()
