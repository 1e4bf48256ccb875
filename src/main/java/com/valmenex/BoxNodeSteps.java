package com.valmenex;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * The Box steps of a layout written out against the composer (the web-game card's body).
 */
public final class BoxNodeSteps {

    // The Box's measure policy (content at the top start), then the group of its layout node.
    public static MeasurePolicy boxPolicy(Alignment.Companion alignment, boolean propagateMinConstraints, Composer composer, int changed, int key) {
        MeasurePolicy policy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), propagateMinConstraints, composer, changed);
        composer.startReplaceableGroup(key);
        return policy;
    }

    // Closes the last group opened inside the Box, then the Box's content group, node, layout group
    // and group; tells whether a trace is running.
    public static boolean endBox(Composer composer) {
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        return ComposerKt.isTraceInProgress();
    }
}
