/*
 * Routes a dialog's dismiss event to one of three static handlers, chosen by kind, and passes each
 * the stored target and the dialog.
 */
package com.valmenex;

import android.content.DialogInterface;

public final class DismissDispatcher implements DialogInterface.OnDismissListener {
    public final int kind;
    public final Object target;

    public DismissDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // Any kind other than 0 or 1 takes the default branch. The target must match the cast of
        // the chosen branch, or a ClassCastException is thrown at dismiss time.
        switch (kind) {
            case 0:

            {
                com.applovin.impl.adview.a.s((com.applovin.impl.adview.a) target, dialogInterface);
                break;
            }
            case 1:

            {
                com.applovin.impl.ob.c((Runnable) target, dialogInterface);
                break;
            }
            default:
                com.applovin.impl.x.a((com.applovin.impl.x) target, dialogInterface);
        }
    }
}
