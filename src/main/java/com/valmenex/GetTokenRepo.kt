package com.valmenex

import com.garmerex.myappcashlooterkj2823.data.local.TokenDao

/**
 * Reads the stored user (the Token row) for the repositories that send the user's token.
 */
class GetTokenRepo(val tokenDao: TokenDao)
