// Plain stand-in for the Bitco ads SDK's IncentiveBlitz surface (no registry serves the SDK). It
// sits in its caller's package because BitcoItem uses it unimported; show draws nothing and only
// records the key.
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import android.content.Context
import android.graphics.SurfaceTexture

class IncentiveBlitz(context: Context) {

    fun show(surfaceTexture: SurfaceTexture?, width: Int, height: Int, key: String, secret: String) {
        shown.add(key)
    }

    companion object {
        /** Record for tests: the keys passed to show, in order. */
        @JvmField
        val shown: MutableList<String> = mutableListOf()
    }
}
