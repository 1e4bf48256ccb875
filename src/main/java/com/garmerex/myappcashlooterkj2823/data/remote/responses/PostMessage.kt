/*
 * Wraps the single message string that a remote call sends back.
 */
package com.garmerex.myappcashlooterkj2823.data.remote.responses

data class PostMessage(
    val message: String
)
