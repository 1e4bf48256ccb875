/*
 * Resets the ValmeNex singleton for one user: destroy is called first, then init with the given
 * context and userId, in that order.
 */
package com.garmerex.myappcashlooterkj2823.domain.use_case

import android.content.Context
import com.valmenex.ValmeNexInitListener
import com.valmenex.ValmeNex
import kotlinx.coroutines.coroutineScope

class InitValmeNex {

    suspend fun init(userId: String, context: Context) {
        coroutineScope {
            ValmeNex.getInstance().destroy()
            ValmeNex.getInstance().init(context, "YOUR_PLAYTIME_APP_ID",  userId , ValmeNexInitListener(18))
        }
    }
}
