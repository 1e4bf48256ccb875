/*
 * Emits a single null into the wrapped collector on each emit call.
 */
package com.fentavio.appsprize.ui

import kotlinx.coroutines.flow.FlowCollector

class MapEmitContinuation(private val collector: FlowCollector<Pair<Int, Int>?>) {

    suspend fun emit() {
        collector.emit(null)
    }

}
