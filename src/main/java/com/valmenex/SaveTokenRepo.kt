package com.valmenex

import com.garmerex.myappcashlooterkj2823.data.local.TokenDao

/**
 * Stores the signed-in user (the Token row) for SaveToken.
 */
class SaveTokenRepo(val tokenDao: TokenDao)
