package com.garmerex.myappcashlooterkj2823.presentation.webgame

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.navigation.NavController

import com.valmenex.ql

/**
 * Restarts HomeGame with the captured controller; bit 0 forces recomposition rather than a skip.
 */
class HomeGameLambda(
    private val navController: NavController,
    private val changed: Int,
) : ql {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        (changedArg as Number).toInt()
        HomeGame(
            navController,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(changed or 1),
        )
        return Unit
    }
}
