/*
 * Comparator whose ordering rule is chosen by kind: views by top edge, measures by desired height,
 * or entries by sort key.
 */
package com.valmenex;

import android.view.View;

import com.google.firebase.inappmessaging.display.internal.layout.util.ViewMeasure;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (kind) {
            case 0:

            {
                // Ascending by top: a view at 10 sorts before one at 40.
                return ((View) o1).getTop() - ((View) o2).getTop();
            }
            case 1:

            {
                ViewMeasure first = (ViewMeasure) o1;
                ViewMeasure second = (ViewMeasure) o2;
                // Descending by desired height: heights 10 and 20 return 1, so the taller one
                // comes first; equal heights return 0.
                return first.getDesiredHeight() > second.getDesiredHeight() ? -1 : first.getDesiredHeight() < second.getDesiredHeight() ? 1 : 0;
            }
            default:
                // Any other kind compares the sortKey fields through Comparisons.
                return Comparisons.compareValues(((SortableEntry) o1).sortKey, ((SortableEntry) o2).sortKey);
        }
    }
}
