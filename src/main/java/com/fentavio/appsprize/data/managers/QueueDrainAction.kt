/*
 * Removes the head task, then posts the next one, if any, to the queue's handler.
 */
package com.fentavio.appsprize.data.managers

import com.valmenex.TaskQueue
import com.valmenex.QueueRunnable

class QueueDrainAction(private val queue: TaskQueue) {

    fun handleNext() {
        queue.tasks.poll()
        queue.tasks.peek()?.let {
            queue.handler.value.post(QueueRunnable(2, it, queue))
        }
    }

}
