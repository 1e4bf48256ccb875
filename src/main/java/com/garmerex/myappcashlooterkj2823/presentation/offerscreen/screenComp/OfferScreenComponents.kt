/*
 * Provides building blocks of the offer screen: an alert dialog, a bottom navigation bar and a top
 * card. navBar and upperCard each draw a Material Card and pass its ColumnScope to a helper class
 * that builds the inside. The NavController goes to both helpers, and upperCard also passes the
 * OfferViewModel.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.garmerex.myappcashlooterkj2823.presentation.offerscreen.OfferState
import com.garmerex.myappcashlooterkj2823.presentation.offerscreen.OfferViewModel
import com.valmenex.Palette

@Composable
fun alertDialogScreen(
    dialogTitle: String,
    dialogText: String,
    icon: ImageVector,
) {
    // onDismissRequest is empty, so a back press or a tap outside leaves the dialog showing. It
    // goes away only when the caller stops composing alertDialogScreen.
    AlertDialog(
        icon = {
            Icon(imageVector = icon, contentDescription = "Example Icon")
        },
        title = {
            Text(text = dialogTitle)
        },
        text = {
            Text(text = dialogText)
        },
        onDismissRequest = {},
        confirmButton = AlertDialogScreenConfirmButton.content,
        dismissButton = AlertDialogScreenDismissButton.content,
    )
}

@Composable
fun navBar(
    modifier: Modifier,
    list: List<Int>,
    defaultSelectedIndex: Int,
    navController: NavController,
    cardCorner: Int = 8,
    boxOffsetY: Int = 0,
) {
    // Only the top corners take the radius (default 8dp); the bottom corners stay square so the
    // bar sits flat against the screen edge.
    val shape: Shape =
        RoundedCornerShape(
            topStart = cardCorner.dp,
            topEnd = cardCorner.dp,
            bottomEnd = 0.dp,
            bottomStart = 0.dp,
        )
    // The 28dp top padding comes before the card's own surface, so it shows as empty space above
    // the bar rather than as bar colour.
    Card(
        shape = shape,
        modifier =
            modifier
                .fillMaxWidth()
                .padding(top = 28.dp),
        colors = CardDefaults.cardColors(Palette.navBarColor),
    ) {
        // A new helper is built on every recomposition, but the selection survives because its
        // remember sits at the same place in the composition.
        NavBarCardContentLambda(defaultSelectedIndex, list, boxOffsetY, navController)(this)
    }
}

/**
 * Passes the view model and controller to UpperCardContentLambda, which builds the card's content.
 */
@Composable
fun upperCard(
    modifier: Modifier,
    navController: NavController,
    state: OfferState,
    viewModel: OfferViewModel,
) {
    // Fixed at 600dp tall, with only the bottom corners rounded to 30dp.
    Card(
        modifier =
            modifier
                .fillMaxWidth()
                .height(600.dp),
        shape =
            RoundedCornerShape(
                topStart = 0.dp,
                topEnd = 0.dp,
                bottomEnd = 30.dp,
                bottomStart = 30.dp,
            ),
        elevation =
            CardDefaults.cardElevation(
                defaultElevation = 10.dp,
            ),
        content = { UpperCardContentLambda(viewModel, navController)(this) },
    )
}
