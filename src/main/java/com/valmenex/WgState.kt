package com.valmenex

import com.garmerex.myappcashlooterkj2823.data.remote.responses.GameResponseItem

/**
 * The web-game screen's state: the last error text, whether the list is loading (the spinner),
 * the games, and a fourth flag the screen does not read.
 */
data class WgState(
    val error: String,
    val isLoading: Boolean,
    val games: List<GameResponseItem>,
    val d: Boolean
)
