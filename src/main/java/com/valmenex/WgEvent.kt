package com.valmenex

import android.app.Activity

/**
 * An event of the web-game screen, sent to WgViewModel.onEvent.
 */
sealed class WgEvent

/**
 * Play a game: the activity that shows the rewarded ad and opens the game, and the game's
 * encoded URL.
 */
class ActivityEvent(@JvmField val activity: Activity, @JvmField val encodedUrl: String) : WgEvent()
