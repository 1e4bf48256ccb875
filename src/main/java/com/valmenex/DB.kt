package com.valmenex

import android.content.Context

/**
 * What the user screen asks its view model to do. Applying a promo code is [ApplyPromoCodeAction].
 */
abstract class DB

/**
 * Claim the daily check-in.
 */
object zB : DB()

/**
 * Delete the account on the server.
 */
object AB : DB()

/**
 * Open the support page from [a].
 */
class BB(@JvmField val a: Context) : DB()

/**
 * Open the transaction history from [a].
 */
class CB(@JvmField val a: Context) : DB()
