package com.valmenex;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/**
 * The steps of a layout node written out against the composer (the web-game card's Box, Row and
 * Column).
 */
public final class LayoutNodeSteps {

    // Gives the node its measure policy and composition locals; returns the setter of its key hash.
    public static Function2<ComposeUiNode, Integer, Unit> setPolicyAndLocals(ComposeUiNode.Companion node, Composer composer, MeasurePolicy policy, Composer updater, CompositionLocalMap locals) {
        set(composer, policy, node.getSetMeasurePolicy());
        set(updater, locals, node.getSetResolvedCompositionLocals());
        return node.getSetCompositeKeyHash();
    }

    // Remembers the key hash and gives it to the node.
    public static void updateKeyHash(int hash, Composer composer, int value, Function2<ComposeUiNode, Integer, Unit> setter) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), setter);
    }

    // Applies the node's modifier (materializer), then opens the group of the node's content.
    @SuppressWarnings("unchecked")
    public static void materializeAndStartContent(int changed, Object materializer, Object updater, Composer composer, int key) {
        ((Function3<Object, Composer, Integer, Unit>) materializer).invoke(updater, composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(key);
    }

    // The Column's measure policy (children at the start), then the group of its layout node.
    public static MeasurePolicy columnPolicy(Alignment.Companion alignment, Arrangement.Vertical arrangement, Composer composer, int changed, int key) {
        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(arrangement, alignment.getStart(), composer, changed);
        composer.startReplaceableGroup(key);
        return policy;
    }

    private static <V> void set(Composer composer, V value, Function2<ComposeUiNode, V, Unit> block) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }
}
