package com.valmenex

import com.scottyab.rootbeer.util.QLog

/**
 * Log of the root check, written through rootbeer-lib's own logger.
 */
object RootLog {
    @JvmStatic
    fun info(message: String) {
        QLog.i(message)
    }

    @JvmStatic
    fun error(message: String) {
        QLog.e(message)
    }
}
