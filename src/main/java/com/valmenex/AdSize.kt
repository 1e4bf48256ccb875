/*
 * Serializable ad width and height pair that prints itself as AdSizeParam.
 */
package com.valmenex

import kotlinx.serialization.Serializable

@Serializable
data class AdSize(val width: Int, val height: Int) {

    override fun toString(): String {
        return "AdSizeParam(width=$width, height=$height)"
    }
}
