package com.garmerex.myappcashlooterkj2823.presentation.webgame

import androidx.lifecycle.viewModelScope
import com.valmenex.ActivityEvent
import com.valmenex.AdAction
import com.valmenex.AdLoadTask
import com.valmenex.AdResultHandler
import com.valmenex.AdShowTask
import com.valmenex.WgEvent
import kotlinx.coroutines.launch

/**
 * Every event must be an ActivityEvent, or the cast throws.
 */
fun WgViewModel.onEvent(event: WgEvent) {
    viewModelScope.launch {

        val tokenObject = tokenStore.tokenDao.getToken()
        // The count is read before it is incremented, so count 0 takes the load path and count 1
        // the show path.
        val count = tokenObject.count
        tokenDao.incrementCount(tokenObject.id)
        // Alternates between the two flows on every event
        if (count % 2 == 0) {
            val action = AdAction(13)
            val activity = (event as ActivityEvent).activity
            val callback = EventCallback(this@onEvent, event, 0)
            AdLoadTask(AdResultHandler(18, callback, action, activity, false), 9).start(activity)
        } else {
            val action = AdAction(12)
            val activity = (event as ActivityEvent).activity
            val callback = EventCallback(this@onEvent, event, 1)
            AdShowTask(activity, AdResultHandler(17, callback, action, activity, false)).run()
        }
    }
}
