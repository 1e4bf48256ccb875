/*
 * Shows a long toast telling the user to wait. The caller must be on the main thread.
 */
package com.garmerex.myappcashlooterkj2823.presentation.offerdetailscreen

import android.content.Context
import android.widget.Toast

fun showWaitToast(context: Context) {
    Toast
        .makeText(
            context,
            "Please wait it can take 5 - 10 seconds",
            Toast.LENGTH_LONG,
        ).show()
}
