/*
 * Shows a dialog whose dismiss request and content both use the two callbacks passed in. The
 * function works out which callbacks changed and skips its body when neither did and the composer
 * allows skipping. It remembers the dismiss wrapper so the wrapper is rebuilt only when
 * onDismissRequest changes, and it registers a restart scope so Compose can run it again.
 */
package com.garmerex.myappcashlooterkj2823.presentation.webgame;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public abstract class AdAlertKt {
    public static final void AdAlert(final Function0<Object> onDismissRequest, final Function0<Object> onConfirmation, Composer composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Intrinsics.checkNotNullParameter(onConfirmation, "onConfirmation");
        Composer startRestartGroup = composer.startRestartGroup(-260193977);
        // When the caller's bits under mask 14 give no verdict for onDismissRequest, the composer
        // decides: 4 means changed, 2 means unchanged.
        if ((changed & 14) == 0) {
            dirty = (startRestartGroup.changedInstance(onDismissRequest) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Works the same way for onConfirmation under mask 112, with 32 for changed and 16 for
        // unchanged.
        if ((changed & 112) == 0) {
            dirty |= startRestartGroup.changedInstance(onConfirmation) ? 32 : 16;
        }
        // Both callbacks unchanged gives 2 | 16 = 18 under mask 91; only then, and only if the
        // composer is skipping, is the body skipped.
        if ((dirty & 91) != 18 || !startRestartGroup.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-260193977, dirty, -1, "com.garmerex.myappcashlooterkj2823.presentation.webgame.AdAlert (AdAlert.kt:22)");
            }
            startRestartGroup.startReplaceableGroup(-1202842859);
            // True only when onDismissRequest was found changed, which forces a new wrapper around
            // the new callback.
            boolean changedInstance = (dirty & 14) == 4;
            Object rememberedValue = startRestartGroup.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new AdAlertKt$AdAlert$1$1(onDismissRequest);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            startRestartGroup.endReplaceableGroup();
            // composableLambda keeps the content lambda under its key in the composition, so the
            // dialog does not get a new lambda object on each pass.
            AndroidDialog_androidKt.Dialog((Function0<Object>) rememberedValue, null, ComposableLambdaKt.composableLambda(startRestartGroup, -782346608, true, new AdAlertKt$AdAlert$2(onDismissRequest, onConfirmation)), startRestartGroup, 384, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        final ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart passes both callbacks and the original changed flags.
            endRestartGroup.updateScope(new AdAlertKt$AdAlert$3(onDismissRequest, onConfirmation, changed));
        }
    }
}
