/*
 * Lays out the wallet screen as a full-size two-column grid with an overlay box above it. The
 * grid's cells come from LazyColumnCompGrid, built from the state, nav controller and view model.
 * The overlay shows a spinner while loading and reports any pending error message back to the view
 * model.
 */
package com.garmerex.myappcashlooterkj2823.presentation.walletScreen.screenComp

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.garmerex.myappcashlooterkj2823.presentation.walletScreen.WalletState
import com.garmerex.myappcashlooterkj2823.presentation.walletScreen.WalletViewModel
import com.valmenex.WalletEvent

@Composable
fun LazyColumnComp(
    navController: NavController,
    state: WalletState,
    viewModel: WalletViewModel,
) {
    // The grid and the overlay both fill this Box, and the overlay is declared second, so it is
    // drawn on top of the grid.
    Box(modifier = androidx.compose.ui.Modifier.fillMaxSize(), contentAlignment = androidx.compose.ui.Alignment.Center) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = androidx.compose.ui.Modifier.fillMaxSize(),
            content = LazyColumnCompGrid(state, navController, viewModel)::invoke,
            contentPadding = PaddingValues(8.dp)
        )
        // The overlay fills the parent and is then shifted 150dp right and 350dp down, so its
        // contents sit at that fixed offset rather than at the centre.
        Box(modifier = androidx.compose.ui.Modifier.fillMaxSize().offset(150.dp, 350.dp)) {
            // The spinner is shown only while isLoading is true; otherwise the overlay draws
            // nothing.
            if (state.isLoading) {
                CircularProgressIndicator(
                    modifier = androidx.compose.ui.Modifier.size(54.dp),
                    color = androidx.compose.material3.MaterialTheme.colorScheme.primary
                )
            }
            // A pending message is handed back to the view model as soon as it appears
            if (state.errorMessage.length > 0) { viewModel.onAction(WalletEvent.MessageShown) }
        }
    }
}
