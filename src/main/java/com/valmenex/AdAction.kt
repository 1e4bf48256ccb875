package com.valmenex

/**
 * The action tag a web-game rewarded ad is started with (13 on the Unity path, 12 on the AppLovin
 * path). MultiModeHandler keeps it as its second value (`auxiliary`); its ad callbacks do not read it.
 */
class AdAction(@JvmField val kind: Int)
