/*
 * Handles each screen event by showing an ad, choosing between two ad flows by a stored counter
 * that goes up on every call; both flows wrap an AdCallbacks for this view model and event in a
 * MultiModeHandler.
 */
package com.garmerex.myappcashlooterkj2823.presentation.webgame

import androidx.lifecycle.viewModelScope
import com.valmenex.ActivityEvent
import com.valmenex.AdAction
import com.valmenex.AdFallbackAction
import com.valmenex.FallbackAdLoader
import com.valmenex.MultiModeHandler
import com.valmenex.WgEvent
import kotlinx.coroutines.launch

fun WgViewModel.onEvent(event: WgEvent) {
    viewModelScope.launch {

        val tokenObject = tokenStore.tokenDao.getToken()
        val count = tokenObject.count
        // The count is read before this increment, so the branch uses the earlier value.
        tokenDao.incrementCount(tokenObject.id)
        // Alternates between the two flows on every event
        if (count % 2 == 0) {
            val action = AdAction(13)
            // Throws ClassCastException unless the event is an ActivityEvent.
            val activity = (event as ActivityEvent).activity
            val callback = AdCallbacks(this@onEvent, event, 0)
            AdFallbackAction(MultiModeHandler(18, callback, action, activity, false), 9).showAd(activity)
        } else {
            val action = AdAction(12)
            val activity = (event as ActivityEvent).activity
            val callback = AdCallbacks(this@onEvent, event, 1)
            FallbackAdLoader(activity, MultiModeHandler(17, callback, action, activity, false)).load()
        }
    }
}
