package com.garmerex.myappcashlooterkj2823.presentation.referScreen

import androidx.activity.result.ActivityResult

/**
 * A single shared handler; the share result code and data are discarded.
 */
object ActivityResultHandler : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        // The result of the share action is ignored.
    }
}
