/*
 * Keeps a context and a view model and, when invoked from composition, renders TyrAds with both;
 * the class is private to this file.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import android.content.Context
import androidx.compose.runtime.Composable
import com.garmerex.myappcashlooterkj2823.presentation.offerscreen.OfferViewModel

private class TyrAdsScopeLambda(
    private val context: Context,
    private val viewModel: OfferViewModel,
) {
    @Composable
    operator fun invoke() {
        TyrAds(context, viewModel)
    }
}
