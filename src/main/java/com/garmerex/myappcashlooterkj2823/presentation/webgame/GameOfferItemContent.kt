// The layout nodes below are built by hand against the composer, through Compose UI's published
// internals (ComposeUiNode, materializerOf, SkippableUpdater, rowMeasurePolicy).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.garmerex.myappcashlooterkj2823.presentation.webgame

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentCompositeKeyHash
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.materializerOf
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.SubcomposeAsyncImage

import com.garmerex.myappcashlooterkj2823.MainActivity
import com.garmerex.myappcashlooterkj2823.R
import com.garmerex.myappcashlooterkj2823.data.remote.responses.GameResponseItem
import com.valmenex.BoxNodeSteps
import com.valmenex.LayoutNodeSteps

/**
 * Builds the inside of a game-offer card: a box padded by gap that holds a row with the item's
 * image and a title column. While showDialog is true it also shows an AdAlert. Layout nodes are
 * emitted through direct composer calls, so every start below must meet its matching end later in
 * the method.
 */
class GameOfferItemContent(
    private val item: GameResponseItem,
    private val showDialog: MutableState<Boolean>,
    private val viewModel: WgViewModel,
    private val activity: MainActivity,
    private val encodedUrl: String,
) {
    // Called with the caller's composer (currentComposer) and changed = 0.
    @Composable
    fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        // Each argument is cast to the type the body needs, so a caller passing anything else gets
        // a ClassCastException before anything is emitted.
        val scope = receiver as ColumnScope
        val composer = composerArg as Composer
        val changed = (changedArg as Number).toInt()
        // Skipping happens only when the bits under mask 0x51 equal exactly 16 and the composer
        // allows it. With changed = 0, as the caller passes, 0 and 0x51 is 0, so the body always
        // runs.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Tracing starts only while a trace is being recorded, and it is closed below only
            // when BoxNodeSteps.endBox returns true.
            if (isTraceInProgress()) {
                traceEventStart(
                    -1956099629,
                    changed,
                    -1,
                    "com.garmerex.myappcashlooterkj2823.presentation.webgame.GameOfferItem.<anonymous> (GameOfferItem.kt:81)"
                )
            }
            val boxFill = Modifier.fillMaxSize()
            // gap sets both the box padding here and the spacer under the title, so changing it
            // moves both. A value of 10 gives 10 dp on each side of the box and a 10 dp spacer.
            val gap = 10f
            val boxModifier = boxFill.padding(Dp(gap))
            // Box container
            composer.startReplaceableGroup(733328855)
            val boxPolicy = BoxNodeSteps.boxPolicy(Alignment, false, composer, 0, -1323940314)
            // The box's key hash is read once and reused as the hash for the row and the column,
            // instead of being read again for each node.
            val boxKeyHash = currentCompositeKeyHash
            val boxLocalMap = composer.currentCompositionLocalMap
            val boxConstructor = ComposeUiNode.Constructor
            val boxMaterializer = materializerOf(boxModifier)
            // invalidApplier throws, so composition stops here unless the composer's applier is an
            // Applier.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new layout node is created from the constructor; on later
            // passes the node already at this position is reused.
            if (composer.inserting) {
                composer.createNode(boxConstructor)
            } else {
                composer.useNode()
            }
            val boxComposer = Updater<ComposeUiNode>(composer).composer
            val boxSetKeyHash = LayoutNodeSteps.setPolicyAndLocals(
                ComposeUiNode,
                boxComposer,
                boxPolicy,
                boxComposer,
                boxLocalMap
            )
            // The hash is written when the node is new or when the stored value differs from the
            // current one, so an unchanged node skips the write.
            if (boxComposer.inserting || boxComposer.rememberedValue() != boxKeyHash) {
                LayoutNodeSteps.updateKeyHash(boxKeyHash, boxComposer, boxKeyHash, boxSetKeyHash)
            }
            // Applies the box modifier to its node and opens the box's content; everything up to
            // the matching end calls becomes a child of the box.
            LayoutNodeSteps.materializeAndStartContent(
                0,
                boxMaterializer,
                SkippableUpdater<ComposeUiNode>(composer),
                composer,
                2058660585
            )
            // Row with image and title
            val rowModifier = Modifier.fillMaxSize()
            val centerVertically = Alignment.CenterVertically
            composer.startReplaceableGroup(693286680)
            // Row children start at the start edge and are centered vertically, so the image and
            // the title column share one center line.
            val rowPolicy = rowMeasurePolicy(Arrangement.Start, centerVertically)
            composer.startReplaceableGroup(-1323940314)
            val rowKeyHash = boxKeyHash
            val rowLocalMap = composer.currentCompositionLocalMap
            val rowConstructor = ComposeUiNode.Constructor
            val rowMaterializer = materializerOf(rowModifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rowConstructor)
            } else {
                composer.useNode()
            }
            val rowComposer = Updater<ComposeUiNode>(composer).composer
            val rowSetKeyHash = LayoutNodeSteps.setPolicyAndLocals(
                ComposeUiNode,
                rowComposer,
                rowPolicy,
                rowComposer,
                rowLocalMap
            )
            if (rowComposer.inserting || rowComposer.rememberedValue() != rowKeyHash) {
                LayoutNodeSteps.updateKeyHash(
                    rowKeyHash,
                    rowComposer,
                    rowKeyHash,
                    rowSetKeyHash
                )
            }
            LayoutNodeSteps.materializeAndStartContent(
                0,
                rowMaterializer,
                SkippableUpdater<ComposeUiNode>(composer),
                composer,
                2058660585
            )
            Spacer(
                Modifier.width(2.dp)
            )
            val imageUrl = item.imageUrl
            val crop = ContentScale.Companion.Crop
            // The image is fixed at 70 by 72 dp and clipped to 12 dp rounded corners; Crop fills
            // that area and cuts off whatever overflows.
            val imageModifier = Modifier.height(72.dp).width(70.dp).clip(RoundedCornerShape(12.dp))
            val center = Alignment.Center
            // Coil loads item.imageUrl asynchronously. It shows GameOfferItemProgress until the
            // image arrives and GameOfferItemErrorEmpty if loading fails, and the null argument
            // leaves the image without a content description.
            SubcomposeAsyncImage(
                imageUrl,
                null,
                imageModifier,
                loading = GameOfferItemProgress,
                error = GameOfferItemErrorEmpty,
                alignment = center,
                contentScale = crop
            )
            Spacer(Modifier.width(20.dp))
            // Title column
            val columnModifier = Modifier.fillMaxSize()
            composer.startReplaceableGroup(-483455358)
            // The column stacks its children from the top; its policy comes from LayoutNodeSteps
            // with the same Alignment companion that the box policy receives.
            val columnPolicy = LayoutNodeSteps.columnPolicy(
                Alignment,
                Arrangement.Top,
                composer,
                0,
                -1323940314
            )
            val columnKeyHash = boxKeyHash
            val columnLocalMap = composer.currentCompositionLocalMap
            val columnConstructor = ComposeUiNode.Constructor
            val columnMaterializer = materializerOf(columnModifier)
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(columnConstructor)
            } else {
                composer.useNode()
            }
            val columnComposer = Updater<ComposeUiNode>(composer).composer
            val columnSetKeyHash = LayoutNodeSteps.setPolicyAndLocals(
                ComposeUiNode,
                columnComposer,
                columnPolicy,
                columnComposer,
                columnLocalMap
            )
            if (columnComposer.inserting || columnComposer.rememberedValue() != columnKeyHash) {
                LayoutNodeSteps.updateKeyHash(columnKeyHash, columnComposer, columnKeyHash, columnSetKeyHash)
            }
            // Opens the column's content, so the title text and the spacer after it become the
            // column's children.
            LayoutNodeSteps.materializeAndStartContent(
                0,
                columnMaterializer,
                SkippableUpdater<ComposeUiNode>(composer),
                composer,
                2058660585
            )
            val text = item.name
            // The title is the item's name in black 23 sp Kanit type. The offset moves it 4 dp
            // down without changing the space the layout reserves for it.
            val textStyle = TextStyle(
                color = Color.Companion.Black,
                fontSize = 23.sp,
                fontFamily = FontFamily(
                    Font(R.font.kanit)
                )
            )
            val offsetTextY = Modifier.offset(y = 4.dp)
            // Every other argument is Text's default; text, modifier and the style passed here are
            // used as given.
            Text(
                text,
                offsetTextY,
                Color.Unspecified,
                TextUnit.Unspecified,
                null,
                null,
                null,
                TextUnit.Unspecified,
                null,
                null,
                TextUnit.Unspecified,
                TextOverflow.Clip,
                true,
                Int.MAX_VALUE,
                1,
                null,
                textStyle,
            )
            val spacerModifier = Modifier.height(
                Dp(gap)
            )
            Spacer(spacerModifier)
            // These calls close the groups and nodes opened for the column, row and box, innermost
            // first. Each end pairs with a start above, so adding or removing a node or group
            // means changing both sides.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Confirmation dialog
            composer.startReplaceableGroup(613891801)
            if (showDialog.value) {
                composer.startReplaceableGroup(1447983052)
                // HideDialog is created the first time this branch runs and is kept in the
                // composer's slot, so later recompositions read back the same instance.
                var rememberedValue = composer.rememberedValue()
                if (rememberedValue == Composer.Companion.Empty) {
                    rememberedValue = HideDialog(showDialog)
                    composer.updateRememberedValue(rememberedValue)
                }
                val onDismiss = rememberedValue as () -> Any
                composer.endReplaceableGroup()
                // The confirm action is rebuilt on every pass, so it always carries the current
                // viewModel, activity and encodedUrl.
                val onConfirm = ConfirmDialogAction(viewModel, activity, encodedUrl, showDialog)
                // Dismiss only clears showDialog; confirm clears it and then sends an
                // ActivityEvent to the view model.
                AdAlert({ onDismiss() }, { onConfirm() })
            }
            if (BoxNodeSteps.endBox(composer)) {
                traceEventEnd()
            }
        }
        return Unit
    }
}
