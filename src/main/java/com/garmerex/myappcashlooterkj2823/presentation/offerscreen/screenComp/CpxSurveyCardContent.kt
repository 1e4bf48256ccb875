/*
 * Renders the CPX Survey card body as a Compose column-scope lambda. The card is a padded Box
 * holding a horizontally centered Column with a rounded logo, a 20 dp gap and an inner
 * top-arranged Column holding the title and a 10 dp spacer. invoke receives the scope, the
 * Composer and a changed bitmask. It either skips to the group end or drives the composer
 * directly, opening a replaceable group and a layout node for each of the three layouts and
 * emitting children in between. All shared state lives in the Composer, so the three
 * startReusableNode calls are matched by the three endNode calls at the bottom, innermost first,
 * and the group ends follow the same nesting.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.shape.RoundedCornerShapeKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Applier
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutKt
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.garmerex.myappcashlooterkj2823.R
import com.valmenex.ComposeBoxHelpers
import com.valmenex.ComposeColumnHelpers
import com.valmenex.ComposeNodeHelpers

import kotlin.jvm.internal.Lambda

/**
 * Singleton function object with untyped parameters, so callers must pass a ColumnScope, a
 * Composer and a boxed number in that order; any other types fail at the casts in invoke with a
 * ClassCastException.
 */
internal object CpxSurveyCardContent : Lambda<Any>(3), (Any?, Any?, Any?) -> Any {

    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any {
        val scope = receiver as ColumnScope
        val composer = composerArg as Composer
        // The changed bitmask arrives boxed, and converting through Number accepts any boxed
        // integer type.
        val changed = (changedArg as Number).toInt()
        // Skip when nothing changed since the last composition
        if ((changed and 0x51) == 16 && composer.skipping) {
            // Reached only when the masked bits equal 16 and the composer allows skipping. With
            // changed = 16 the content is skipped; with changed = 17, or any value with bit 0x40
            // set, the masked result differs and the card recomposes. Skipping bypasses every
            // start below, so none of the end calls run either.
            composer.skipToGroupEnd()
        } else {
            // Start and end of the trace event share the same guard, so an event is opened only
            // when its end at the bottom will also run.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    -598878775,
                    changed,
                    -1,
                    "com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp.ComposableSingletons\$CpxSurveyKt.lambda-1.<anonymous> (CpxSurvey.kt:51)"
                )
            }
            val modifierCompanion: Modifier.Companion = Modifier.Companion
            val fillMaxSizeModifier: Modifier =
                SizeKt.`fillMaxSize$default`(modifierCompanion, 0.0f, 1, null)
            // Ten dp of padding on all sides of the full-size Box; all card content is laid out
            // inside that inset.
            val paddingModifier: Modifier = PaddingKt.padding_3ABfNKs(fillMaxSizeModifier, 10f.dp)
            // The outermost replaceable group opened in this method, so it must be among the last
            // groups closed at the bottom.
            composer.startReplaceableGroup(733328855)
            val alignment: Alignment.Companion = Alignment.Companion
            val boxMeasurePolicy: MeasurePolicy = ComposeBoxHelpers.boxMeasurePolicy(
                alignment,
                false,
                composer,
                0,
                -1323940314
            )
            // The key hash and CompositionLocal map are read before the node starts, so they
            // describe this position in the composition and are written into the node below.
            val currentCompositeKeyHash: Int = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val companion: ComposeUiNode.Companion = ComposeUiNode.Companion
            val nodeConstructor = companion.constructor
            val modifierMaterializer =
                LayoutKt.modifierMaterializerOf(paddingModifier)
            // Layout nodes can only be emitted through an Applier; any other applier sends control
            // to invalidApplier before any node work starts.
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // On the first composition a new layout node is built from the ComposeUiNode
            // constructor; on later passes the existing node at this position is reused.
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val updaterComposer: Composer = Updater.constructor_impl(composer)
            // Applies the measure policy and CompositionLocal map to the node and returns the
            // setter used for the key hash next.
            val compositeKeyHashSetter = ComposeNodeHelpers.setMeasurePolicy(
                companion,
                updaterComposer,
                boxMeasurePolicy,
                updaterComposer,
                currentCompositionLocalMap
            )
            // The hash is written only for a new node or when the remembered value differs from
            // the current hash; an unchanged recomposition writes nothing.
            if (updaterComposer.inserting || updaterComposer.rememberedValue() != currentCompositeKeyHash) {
                ComposeNodeHelpers.setCompositeKeyHash(
                    currentCompositeKeyHash,
                    updaterComposer,
                    currentCompositeKeyHash,
                    compositeKeyHashSetter
                )
            }
            // Materializes the padded full-size modifier onto the Box node; everything emitted
            // until its endNode becomes the Box's content.
            ComposeNodeHelpers.materializeAndLayoutNode(
                0,
                modifierMaterializer,
                SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                composer,
                2058660585
            )
            val boxScope: BoxScopeInstance = BoxScopeInstance
            val columnModifier: Modifier =
                SizeKt.`fillMaxSize$default`(modifierCompanion, 0.0f, 1, null)
            // The outer Column fills the Box's padded area and centers each child horizontally on
            // the card's vertical axis.
            val centerHorizontally: Alignment.Horizontal = alignment.centerHorizontally
            composer.startReplaceableGroup(-483455358)
            val arrangement: Arrangement = Arrangement
            val columnMeasurePolicy: MeasurePolicy =
                ComposeColumnHelpers.columnMeasurePolicy(
                    arrangement,
                    centerHorizontally,
                    composer,
                    48,
                    -1323940314
                )
            val currentCompositeKeyHash2: Int =
                ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap2: CompositionLocalMap =
                composer.currentCompositionLocalMap
            val nodeConstructor2 = companion.constructor
            val modifierMaterializer2 =
                LayoutKt.modifierMaterializerOf(columnModifier)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor2)
            } else {
                composer.useNode()
            }
            val updaterComposer2: Composer = Updater.constructor_impl(composer)
            val compositeKeyHashSetter2 = ComposeNodeHelpers.setMeasurePolicy(
                companion,
                updaterComposer2,
                columnMeasurePolicy,
                updaterComposer2,
                currentCompositionLocalMap2
            )
            if (updaterComposer2.inserting || updaterComposer2.rememberedValue() != currentCompositeKeyHash2) {
                ComposeNodeHelpers.setCompositeKeyHash(
                    currentCompositeKeyHash2,
                    updaterComposer2,
                    currentCompositeKeyHash2,
                    compositeKeyHashSetter2
                )
            }
            ComposeNodeHelpers.materializeAndLayoutNode(
                0,
                modifierMaterializer2,
                SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                composer,
                2058660585
            )
            val columnScope: ColumnScopeInstance = ColumnScopeInstance
            // Passes 2f and the companion modifier to the column spacer helper, ahead of the logo.
            ComposeColumnHelpers.spacer(2f, modifierCompanion, composer, 6)
            val logoPainter: Painter =
                PainterResources_androidKt.painterResource(R.drawable.cpxsurveylogo, composer, 0)
            val crop: ContentScale = ContentScale.Crop
            val cornerShape =
                RoundedCornerShapeKt.RoundedCornerShape_0680j_4(12.dp)
            // The logo box is 70 dp wide by 72 dp high, with width applied after height, and
            // clipped to 12 dp rounded corners; Crop fills that box and trims overflow, so the
            // drawable is cut to this slightly taller-than-wide shape.
            val clip: Modifier =
                ClipKt.clip(
                    SizeKt.width_3ABfNKs(
                        SizeKt.height_3ABfNKs(modifierCompanion, 72.dp),
                        70.dp
                    ), cornerShape
                )
            ImageKt.Image(
                logoPainter,
                "TimeWar image",
                clip,
                alignment.center,
                crop,
                0.0f,
                null,
                composer,
                27704,
                96
            )
            // Passes 20f to the same spacer helper, between the logo and the inner column.
            ComposeColumnHelpers.spacer(20f, modifierCompanion, composer, 6)
            val innerColumnModifier: Modifier =
                SizeKt.`fillMaxSize$default`(modifierCompanion, 0.0f, 1, null)
            composer.startReplaceableGroup(-483455358)
            val top: Arrangement.Vertical = arrangement.top
            // The inner Column's policy comes from a different helper than the outer Column's,
            // taking the Alignment companion and Arrangement.top rather than centerHorizontally,
            // so its children stack from the top.
            val innerColumnMeasurePolicy: MeasurePolicy =
                ComposeNodeHelpers.columnMeasurePolicy(
                    alignment,
                    top,
                    composer,
                    0,
                    -1323940314
                )
            val currentCompositeKeyHash3: Int =
                ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val currentCompositionLocalMap3: CompositionLocalMap =
                composer.currentCompositionLocalMap
            val nodeConstructor3 = companion.constructor
            val modifierMaterializer3 =
                LayoutKt.modifierMaterializerOf(innerColumnModifier)
            if (composer.applier !is Applier<*>) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor3)
            } else {
                composer.useNode()
            }
            val updaterComposer3: Composer = Updater.constructor_impl(composer)
            val compositeKeyHashSetter3 = ComposeNodeHelpers.setMeasurePolicy(
                companion,
                updaterComposer3,
                innerColumnMeasurePolicy,
                updaterComposer3,
                currentCompositionLocalMap3
            )
            if (updaterComposer3.inserting || updaterComposer3.rememberedValue() != currentCompositeKeyHash3) {
                ComposeNodeHelpers.setCompositeKeyHash(
                    currentCompositeKeyHash3,
                    updaterComposer3,
                    currentCompositeKeyHash3,
                    compositeKeyHashSetter3
                )
            }
            // Unlike the Box and outer Column, this Column's modifier is materialized by invoking
            // the materializer directly, and its content group is opened by hand on the next line,
            // so the closing sequence needs a matching end for it.
            modifierMaterializer3.invoke(
                SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(composer)),
                composer,
                0
            )
            composer.startReplaceableGroup(2058660585)
            // The title style is black 20 sp text in the Lexend font resource, rebuilt on each
            // pass through this code.
            val lexendTypography: TextStyle = TextStyle(
                color = Color.Black,
                fontSize = 20.sp,
                fontFamily = FontFamily(Font(R.font.lexend)),
            )
            // The 4 dp offset moves only the drawn title; the spacer after it is placed from the
            // title's unshifted bounds.
            TextKt.Text(
                "CPX Survey",
                OffsetKt.`offset_VpY3zN4$default`(modifierCompanion, 0.0f, 4.dp, 1, null),
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                lexendTypography,
                composer,
                54,
                0,
                65532
            )

            // Spacer below
            SpacerKt.Spacer(
                SizeKt.height_3ABfNKs(modifierCompanion, 10.dp),
                composer,
                6
            )

            // ✅ End all groups in reverse order
            composer.endReplaceableGroup()
            // endNode closes the most recently started node, so the three endNode calls here pair
            // with the three startReusableNode calls in reverse order: inner Column, outer Column,
            // Box; this first one closes the inner Column.
            composer.endNode()

            // Four replaceable groups are opened directly in this method and nine are ended here;
            // their count and order must stay in step with the groups opened along the path above,
            // including any inside the helper calls, or the composer's group stack falls out of
            // balance.
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Closes the outer Column node.
            composer.endNode()

            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
            // Closes the Box node, the first node started in this method.
            composer.endNode()

            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            // Closes the trace event opened at the start, under the same guard.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }

        // Unit is the function object's Any result whether the group was skipped or composed.
        return Unit
    }

}
