/*
 * Draws a row of navigation icons as content for a column-based card, with the icon for the
 * currently selected position highlighted. Invoking the class with a ColumnScope creates one
 * remembered selected-index state. It lays out one equal-width cell per icon resource and gives
 * each cell a NavBarItemClickLambda that shares that same state. A tap updates the state and
 * navigates, and reading the state during composition recolours the highlight on the next
 * recomposition.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.valmenex.HomeColors

internal class NavBarCardContentLambda(
    private val defaultSelectedIndex: Int,
    private val list: List<Int>,
    private val boxOffsetY: Int,
    private val navController: NavController
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(
        scope: ColumnScope
    ) {
        // The remember call keeps this state across recompositions. Because it has no key,
        // defaultSelectedIndex only seeds the value on first composition, and a later change to it
        // does not reset the selection.
        val selectedIndex = remember { mutableIntStateOf(defaultSelectedIndex) }

        // btn items b1
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each entry is a drawable resource id. Its position decides the route
            // NavBarItemClickLambda opens, so list order matters: 0 is home, 1 is wallet, 2 is
            // refer and 3 is user. The weight(1f) modifier splits the row evenly, so four icons
            // each get a quarter of the width.
            list.forEachIndexed { index, iconRes ->
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(70.dp)
                        .offset(
                            y = boxOffsetY.dp
                        )
                        .weight(1f)
                        .background(HomeColors.background),
                    contentAlignment = Alignment.TopCenter,
                ) {
                    // This 52dp tap target shows no ripple because indication is null. It gets a
                    // white rounded pill only while its index equals the shared selected value.
                    Box(
                        modifier = Modifier
                            .size(52.dp)
                            .clickable(
                                interactionSource = MutableInteractionSource(),
                                indication = null,
                                onClick = NavBarItemClickLambda(index, navController, selectedIndex)
                            ).background(
                                color = if (selectedIndex.intValue == index) Color.White else Color.Transparent,
                                shape = RoundedCornerShape(32.dp)
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // The tint is inverted against the pill, black on white when selected and
                        // white otherwise.
                        Icon(
                            painter = painterResource(iconRes),
                            contentDescription = null,
                            modifier = Modifier.size(28.dp),
                            tint = if (selectedIndex.intValue == index) Color.Black else Color.White
                        )
                    }
                }
            }
        }
    }
}
