/*
 * Holds the refer screen's fixed pieces of content as composable lambdas: the top-bar title, the
 * back arrow, the invite card's text and the share icon. None of them captures any state, and each
 * only draws text or an icon with colours and sizes set here. Callers pass them as slot content to
 * the bar, the card and the buttons.
 */
package com.garmerex.myappcashlooterkj2823.presentation.referScreen

import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.garmerex.myappcashlooterkj2823.R

/**
 * Each property is set up once, when the object is first used, so every recomposition gets the
 * same lambda instance. Changing a text or colour here changes it in every place that uses the
 * property.
 */
object ReferScreenComposables {

    /**
     * Top bar title; it sets its own colour, as the bar's title colour is transparent.
     */
    val topBarTitle: @Composable () -> Unit = {
        Text(
            text = "Refer & Earn",
            color = Color.Black,
            fontSize = 20.sp,
            fontWeight = FontWeight.Bold
        )
    }

    /**
     * Back arrow inside the top bar's IconButton.
     */
    val backArrowIcon: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = "Back",
            tint = Color.Black
        )
    }

    /**
     * Content of the first white card.
     */
    val inviteCardText: @Composable () -> Unit = {
        Text(
            text = "Invite your friends with your code and earn rewards when they sign up.",
            modifier = Modifier.padding(20.dp),
            style = TextStyle(
                color = Color(0xFF4A148C),
                fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.lexend))
            )
        )
    }

    /**
     * Content of the round share button.
     */
    val shareIcon: @Composable () -> Unit = {
        Icon(
            Icons.Default.Share,
            contentDescription = "Share",
            tint = Color.White
        )
    }
}
