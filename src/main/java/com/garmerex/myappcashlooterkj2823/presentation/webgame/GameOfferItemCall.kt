package com.garmerex.myappcashlooterkj2823.presentation.webgame

import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.navigation.NavController

import com.garmerex.myappcashlooterkj2823.data.remote.responses.GameResponseItem
import com.valmenex.kO
import com.valmenex.ql

/**
 * Restarts GameOfferItem with the arguments captured at its last composition.
 */
class GameOfferItemCall(
    private val isLastItem: Boolean,
    private val navController: NavController,
    private val gameData: GameResponseItem,
    private val isSecondLastItem: Boolean,
    private val viewModel: WgViewModel,
    private val state: kO,
    private val changed: Int,
) : ql {
    override fun invoke(composerArg: Any?, changedArg: Any?): Any {
        val composer = composerArg as Composer
        (changedArg as Number).toInt()
        // The incoming flags are ignored; the stored ones are reused with bit 0 set, which forces
        // this call to recompose instead of skipping.
        GameOfferItem(
            isLastItem,
            navController,
            gameData,
            isSecondLastItem,
            viewModel,
            state,
            composer,
            RecomposeScopeImplKt.updateChangedFlags(changed or 1),
        )
        return Unit
    }
}
