/*
 * A no-argument callback that navigates the held NavController to the route fixed at construction.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import androidx.navigation.NavController

internal class OfferItemNavigateLambda(private val navController: NavController, private val route: String) : Function0<Unit> {
    override fun invoke() =
        navController.navigate(route = route).let {}
}
