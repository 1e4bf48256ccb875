package com.valmenex

import android.content.Context
import android.content.pm.PackageManager
import java.io.File

/**
 * Package and binary lookups of the root check, as rootbeer-lib's RootBeer makes them.
 */
class RootChecker(private val context: Context, @JvmField val kind: Int) {

    // Every package is looked up, so each one installed is logged.
    fun isAnyPackageInstalled(packages: ArrayList<String>): Boolean {
        var result = false
        val pm = context.packageManager
        for (packageName in packages) {
            try {
                pm.getPackageInfo(packageName, 0)
                RootLog.error("$packageName ROOT management app detected!")
                result = true
            } catch (e: PackageManager.NameNotFoundException) {
                // Not installed
            }
        }
        return result
    }

    companion object {
        // True when the file exists in any of the binary directories.
        @JvmStatic
        fun checkForBinary(filename: String): Boolean {
            var result = false
            for (path in RootIndicators.binaryDirectories()) {
                if (File(path, filename).exists()) {
                    RootLog.info("$path$filename binary detected!")
                    result = true
                }
            }
            return result
        }
    }
}
