/*
 * Starts two flows in the view model's scope, one over store updates and one over store state,
 * each mapped to a progress and message pair.
 */
package com.fentavio.appsprize.ui

import androidx.lifecycle.viewModelScope
import com.valmenex.AppsPrizeViewModel
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map

class ViewModelCollector(private val viewModel: AppsPrizeViewModel) {

    fun collect() {
        viewModel.store.updates
            .map { state -> state.progress to state.message }
            .launchIn(viewModel.viewModelScope)

        // The pair here is message first, then progress.
        viewModel.store.state
            .map { state -> state.message to state.progress }
            .launchIn(viewModel.viewModelScope)
    }

}
