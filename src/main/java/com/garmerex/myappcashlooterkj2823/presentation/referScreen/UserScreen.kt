/*
 * Provides a styled full-width button and the user screen, which collects the view model's UI
 * state and builds a Scaffold with a top bar and a snackbar host. The screen passes that state,
 * the view model and its own remembered flags (dialog, promo field, ad, promo code text) to
 * ReferContent, which draws the body. UserScreenList calls it with the Hilt-provided view model.
 */
package com.garmerex.myappcashlooterkj2823.presentation.referScreen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.garmerex.myappcashlooterkj2823.MainActivity

@Composable
fun CustomButton(text: String, onClick: () -> Unit) {
    // The shadow and background use the same 20dp rounded shape as the button, and the container
    // color matches the background, so the corners line up; empty content padding lets the text
    // use the whole 60dp height.
    Button(
        onClick = onClick,
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp)
            .padding(horizontal = 16.dp)
            .shadow(8.dp, RoundedCornerShape(20.dp))
            .background(Color(0xFFE9F4FA), RoundedCornerShape(20.dp)),
        shape = RoundedCornerShape(20.dp),
        colors = ButtonDefaults.buttonColors(containerColor = Color(0xFFE9F4FA), contentColor = Color.Black),
        contentPadding = PaddingValues()
    ) {
        Text(
            text = text,
        )
    }
}
@Composable
fun UserScreen(
    viewModel: ReferScreenViewModel = hiltViewModel(),
    navController: NavController,
    list:List<Int>
) {
    // These flags use remember, not rememberSaveable, so they survive recomposition but reset on
    // configuration change.
    val openDialog = remember { mutableStateOf(false) }
    val promoFieldOpen = remember { mutableStateOf(false) }
    val openAd =remember { mutableStateOf(false) }
    val promoCode = remember { mutableStateOf("") }
    // Each new uiStateFlow value recomposes this screen.
    val states by viewModel.uiStateFlow.collectAsState()
    // Remembered so the same host keeps its queued snackbars across recompositions.
    val snackBarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    // The screen must be hosted in MainActivity, or this cast throws.
    val activity=LocalContext.current as MainActivity
    // TopBarContent and SnackbarHostContent return composable lambdas, which the trailing ()
    // invokes at once.
    Scaffold (topBar = {
        TopBarContent(navController)()
    },snackbarHost = { SnackbarHostContent(snackBarHostState)() } ){innerPadding->

        ReferContent(
            innerPadding,
            states,
            viewModel,
            context,
            openAd,
            openDialog,
            activity,
            promoCode,
            promoFieldOpen
        )
    }
}

/**
 * The user route's screen: [UserScreen] with the Hilt view model.
 */
@Composable
fun UserScreenList(navController: NavHostController, list: List<Int>) {
    UserScreen(navController = navController, list = list)
}
