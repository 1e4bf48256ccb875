/*
 * Builds the offer screen's grid content as an object that a lazy grid calls with its
 * LazyGridScope. Running it adds a full-width "Play & Earn" banner that shows a toast and then
 * navigates to the "HomeGame" route. It then adds six fixed offer tiles, two tiles that depend on
 * flags in the shared OfferState, and one OfferItem per entry in the offer list. Each call reads
 * state.value again, so the flags and the list come from the state at the moment the grid content
 * is built.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garmerex.myappcashlooterkj2823.presentation.offerscreen.OfferState
import com.garmerex.myappcashlooterkj2823.presentation.offerscreen.OfferViewModel

/**
 * The class stores the context, the navigation controller, the view model and the state holder.
 * All tiles and click handlers it emits use these same objects.
 */
internal class LazyColumnCompGridContent(
    private val context: Context,
    private val navController: androidx.navigation.NavController,
    private val viewModel: OfferViewModel,
    private val state: androidx.compose.runtime.State<OfferState>
) : Function1<androidx.compose.foundation.lazy.grid.LazyGridScope, Unit> {

    override fun invoke(scope: LazyGridScope) {
        // Using with(scope) lets the item and items calls below resolve against the grid scope
        // that was passed in.
        with(scope) {
            // "Play & Earn" banner spanning two grid columns
            item(span = { GridItemSpan(2) }) {
                // This row is 140dp tall with 6dp of bottom padding. Because of GridItemSpan(2),
                // it takes two columns of the grid instead of one cell.
                androidx.compose.foundation.layout.Row(
                    modifier = androidx.compose.ui.Modifier
                        .fillMaxWidth()
                        .height(140.dp)
                        .padding(bottom = 6.dp),
                    verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                    horizontalArrangement = androidx.compose.foundation.layout.Arrangement.Start
                ) {
                    Spacer(Modifier.width(6.dp))
                    // weight(1f) gives this box all the row width left after the 6dp spacer. The
                    // gradient box and the label are stacked inside it.
                    Box(modifier = Modifier.weight(1f)) {
                        Box(
                            modifier = androidx.compose.ui.Modifier
                                .fillMaxSize()
                                .clip(RoundedCornerShape(30.dp))
                                .background(
                                    Brush.verticalGradient(
                                        listOf(
                                            androidx.compose.ui.graphics.Color(0xFF96E6A1),
                                            androidx.compose.ui.graphics.Color(0xFFD4FC79)
                                        )
                                    )
                                )
                        ) {
                            // The card's colour is transparent, so the gradient
                            // behind it shows through and the whole banner is the tap target.
                            androidx.compose.material3.Card(
                                modifier = androidx.compose.ui.Modifier
                                    .fillMaxSize()
                                    .clickable {
                                        // The toast is shown first. The navigate call that follows
                                        // then runs inside the same click handler.
                                        android.widget.Toast.makeText(
                                            context,
                                            "Please wait Game is loading",
                                            android.widget.Toast.LENGTH_SHORT
                                        ).show()
                                        navController.navigate("HomeGame")
                                    }
                                    .clip(RoundedCornerShape(22.dp)),
                                colors = androidx.compose.material3.CardDefaults.cardColors(
                                    containerColor = androidx.compose.ui.graphics.Color.Transparent
                                ),
                                content = {
                                    LazycolumCardContent()
                                }
                            )
                        }
                        // This label is declared after the gradient box, so it is drawn on top of
                        // it. align(TopStart) places it at the top-left corner of the banner.
                        androidx.compose.material3.Text(
                            text = "Play & Earn",
                            modifier = androidx.compose.ui.Modifier
                                .background(com.valmenex.HomeColors.labelBackground, RoundedCornerShape(16.dp))
                                .padding(start = 8.dp, end = 8.dp)
                                .align(androidx.compose.ui.Alignment.TopStart),
                            style = androidx.compose.ui.text.TextStyle(
                                color = com.valmenex.HomeColors.labelText,
                                fontSize = 14.sp,
                                fontFamily = androidx.compose.ui.text.font.FontFamily(androidx.compose.ui.text.font.Font(com.garmerex.myappcashlooterkj2823.R.font.lexend))
                            )
                        )
                    }
                }
            }
            // Each fixed tile below takes one grid cell and receives the same context and view
            // model. The tiles appear in the order they are listed.
            item {
                TyrAds(context,viewModel)
            }

            item {
                JoinTelegram(context,viewModel)
            }

            item {
                TimeWall(context,viewModel)
            }

            item {
                CpxSurvey(context,viewModel)
            }

            item {
                BitcoItem(context,viewModel)
            }

            item {
                adscendItem(context,viewModel)
            }

            // This tile is added only when showPubScale is true in the state read during this
            // call.
            if (state.value.showPubScale) {
                item {
                    LazycolumItemContent()
                }
            }

            // In the same way, this tile is added only when showValmeNex is true.
            if (state.value.showValmeNex) {
                item {
                    PlayTimeItemGridContent()
                }
            }

            // The first flag is true for any entry equal to the list's first element. The last
            // flag uses indexOf, which returns the index of the first equal entry. For example,
            // with 5 offers, the entry at index 3 is flagged. With a single offer, size-2 is -1,
            // so no entry is flagged.
            items(
                state.value.offerData,
                itemContent = { data ->
                    OfferItem(
                        navController = navController,
                        data == state.value.offerData.first(),
                        data,
                        state.value.offerData.indexOf(data) == state.value.offerData.size-2,
                    )
                },
            )
        }
    }
}
