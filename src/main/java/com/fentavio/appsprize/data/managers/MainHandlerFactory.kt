/*
 * Each create gives a new Handler whose posts run on the main thread.
 */
package com.fentavio.appsprize.data.managers

import android.os.Handler
import android.os.Looper

class MainHandlerFactory {

    fun create() = Handler(Looper.getMainLooper())

}
