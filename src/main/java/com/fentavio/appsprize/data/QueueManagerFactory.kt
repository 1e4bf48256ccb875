/*
 * Builds a new TaskQueue, with no arguments, on each create call.
 */
package com.fentavio.appsprize.data

import com.valmenex.TaskQueue

class QueueManagerFactory {

    fun create() = TaskQueue()

}
