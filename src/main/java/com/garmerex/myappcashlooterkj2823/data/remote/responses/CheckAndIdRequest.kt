/*
 * Wraps one string, andid, in an immutable data class with value-based equality.
 */
package com.garmerex.myappcashlooterkj2823.data.remote.responses

data class CheckAndIdRequest(val andid: String)
