/*
 * Wraps a list of GameResponseItem entries in a single listOfGame field.
 */
package com.garmerex.myappcashlooterkj2823.data.remote.responses

data class GameResponse(
    val listOfGame: List<GameResponseItem>
)
