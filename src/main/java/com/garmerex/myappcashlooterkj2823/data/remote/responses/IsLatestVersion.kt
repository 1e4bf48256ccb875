/*
 * Pairs a flag saying whether this is the latest version with a url string.
 */
package com.garmerex.myappcashlooterkj2823.data.remote.responses

data class IsLatestVersion(
    val isLatestVersion: Boolean,
    val url: String
)
