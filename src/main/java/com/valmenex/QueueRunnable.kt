package com.valmenex

/**
 * Runs the head task of the queue.
 */
class QueueRunnable(@JvmField val kind: Int, private val task: BlockAppsTask, private val queue: TaskQueue) : Runnable {

    override fun run() {
        task.run(queue)
    }
}
