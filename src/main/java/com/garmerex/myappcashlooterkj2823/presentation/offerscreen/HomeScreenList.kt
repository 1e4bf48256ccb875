/*
 * Builds the offer home screen: it reads the view model's state in a way that follows the
 * lifecycle, sends the PubScale start event once, and stacks the upper card over the nav bar. The
 * card gets both the state and the view model.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp.navBar
import com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp.upperCard
import com.valmenex.HomeColors
import com.valmenex.InitializePubScaleEvent

@Composable
fun HomeScreenList(
    context: Context,
    navController: NavController,
    list: List<Int>,
    viewModel: OfferViewModel = hiltViewModel()
) {
    val state by viewModel.state.collectAsStateWithLifecycle()

    // A Unit key runs this once each time the screen enters composition; later recompositions
    // don't send the event again.
    LaunchedEffect(Unit) {
        viewModel.onEvent(InitializePubScaleEvent)
    }


    Surface(modifier = Modifier.fillMaxSize(), color = HomeColors.background) {

        Column(verticalArrangement = Arrangement.Top) {
            // The weights 0.85 and 0.15 add up to 1, so on an 800dp column the card gets 680dp and
            // the nav bar gets 120dp.
            upperCard(
                modifier = Modifier.weight(0.85f),
                navController = navController,
                state = state,
                viewModel = viewModel
            )
            navBar(
                modifier = Modifier.weight(0.15f),
                list = list,
                defaultSelectedIndex = 0,
                navController = navController,
            )
        }
    }
}
