package com.valmenex

import com.fentavio.appsprize.data.managers.QueueDrainAction

/**
 * A queued task that hands the package names to the offer wall to block, then lets the queue
 * move on to the next task.
 */
class BlockAppsTask(private val manager: OfferWallManager, private val packageNames: List<String>) {

    fun run(queue: TaskQueue) {
        manager.apiService.blockApps(packageNames)
        QueueDrainAction(queue).handleNext()
    }
}
