package com.valmenex

import android.app.Activity

/**
 * An event of the web-game screen, sent to WgViewModel.onEvent.
 */
sealed class jO

/**
 * Play a game: the activity that shows the rewarded ad and opens the game (`a`), and the game's
 * encoded URL (`b`).
 */
class iO(@JvmField val a: Activity, @JvmField val b: String) : jO() {
    val activity: Activity
        get() = a
}

typealias WgEvent = jO

typealias ActivityEvent = iO
