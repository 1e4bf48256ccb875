package com.valmenex

import com.fentavio.appsprize.data.managers.MainHandlerFactory
import java.util.LinkedList

/**
 * Tasks for the offer wall, run one at a time on the main thread: the head is the task running,
 * and each task lets the queue move on when it is done.
 */
class TaskQueue {

    @JvmField
    val tasks = LinkedList<BlockAppsTask>()

    @JvmField
    val handler = lazy(MainHandlerFactory()::create)
}
