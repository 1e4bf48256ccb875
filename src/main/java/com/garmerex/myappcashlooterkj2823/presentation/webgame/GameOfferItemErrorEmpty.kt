package com.garmerex.myappcashlooterkj2823.presentation.webgame

import androidx.compose.runtime.Composable
import com.valmenex.LI
import com.valmenex.O3

// Image slot that draws nothing
internal val GameOfferItemErrorEmpty: @Composable LI.(O3) -> Unit = { }
