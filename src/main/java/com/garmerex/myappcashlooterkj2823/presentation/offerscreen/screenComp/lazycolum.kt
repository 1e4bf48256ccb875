/*
 * Lays out the offers screen as a two-column LazyVerticalGrid with 8dp content padding. A loading
 * spinner and a retry section are overlaid, both driven by the OfferViewModel's state. The grid's
 * items come from LazyColumnCompGridContent, which takes the context, navController, viewModel and
 * collected state and returns a block applied to the grid's scope. Retrying calls
 * startLoadingOffers on the same viewModel, so one state drives both the grid and the overlay.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.garmerex.myappcashlooterkj2823.presentation.offerscreen.OfferViewModel
import com.garmerex.myappcashlooterkj2823.presentation.offerscreen.startLoadingOffers
import androidx.compose.foundation.layout.PaddingValues

/**
 * Offers grid: the games banner across the row, then the offer-wall cards and the fetched offers,
 * two per row.
 */
@Composable
fun LazyColumnComp(
    navController: NavController,
    viewModel: OfferViewModel
) {
    // Collection follows the lifecycle: it pauses while the screen is below STARTED and resumes
    // with the latest value.
    val state = viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.Center,
    ){
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(8.dp)
        ){

            // The State object is passed rather than its value, so the grid content reads
            // state.value itself inside the grid scope.
            LazyColumnCompGridContent(context, navController, viewModel, state)(this)

        }

        // This overlay is declared after the grid, so it is drawn above it. It is not centred: it
        // is shifted 150dp right and 350dp down from the top-left corner. The spinner and the
        // retry section therefore sit at that fixed point whatever the screen size.
        Box(
            modifier=Modifier.fillMaxSize().offset(150.dp, 350.dp),
        ){
            if(state.value.isLoading){
                CircularProgressIndicator(modifier=Modifier.size(54.dp), color= MaterialTheme.colorScheme.primary)
            }
            // Loading and error are checked independently, so the spinner and the retry section
            // can both show at once. Retry loads the offers again.
            if(state.value.errorMessage.isNotEmpty()){
                RetrySection(state.value.errorMessage, onRetry = { viewModel.startLoadingOffers() })
            }
        }
    }
}
