/*
 * Renders one game offer as a fixed-height white card. Tapping the card sets a local dialog flag.
 * The card body comes from GameOfferItemContent, which gets that flag, the view model, the hosting
 * MainActivity and the encoded game URL. A spacer after the card sets the gap to the next item.
 */
package com.garmerex.myappcashlooterkj2823.presentation.webgame

import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.garmerex.myappcashlooterkj2823.MainActivity
import com.garmerex.myappcashlooterkj2823.data.remote.responses.GameResponseItem
import timber.log.Timber
import com.valmenex.WgState

@Composable
fun GameOfferItem(
    isLastItem: Boolean,
    navController: NavController,
    gameData: GameResponseItem,
    isSecondLastItem: Boolean,
    viewModel: WgViewModel,
    state: WgState
) {
    // This needs a MainActivity host, because any other context makes this cast throw
    // ClassCastException.
    val context = LocalContext.current as MainActivity
    // Taps only flip this flag through ShowDialogTrue. remember keeps it across
    // recompositions, but it resets when the item leaves composition.
    val showDialog = remember { mutableStateOf(false) }
    val encodedUrl = Uri.encode(gameData.url)

    // This runs on every recomposition of the item, not only once.
    Timber.d("gmaedata url is ${gameData.url}")

    // Offset moves only drawing, not layout. The second-last card is followed by a 32dp spacer, so
    // lifting the last card 26dp leaves a visible 6dp gap, the same as between the other cards.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp)
            .offset(y = if (isLastItem) (-(26).dp) else 0.dp)
            .clickable { ShowDialogTrue(showDialog).invoke() },

        shape = RoundedCornerShape(26.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        content = { GameOfferItemContent(gameData, showDialog, viewModel, context, encodedUrl).invoke(this, currentComposer, 0) }
    )

    // The second-last card gets 32dp below it; the others are spaced 6dp apart.
    Spacer(modifier = Modifier.height(if (isSecondLastItem) 32.dp else 6.dp))
}
