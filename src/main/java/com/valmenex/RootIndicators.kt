/*
 * Builds the inputs of the root check. The package arrays and READ_ONLY_PATHS are public fixed
 * lists, and SU_PATHS stays private and is reached only through binaryDirectories. That method
 * joins SU_PATHS with the entries of the process PATH variable, so the result can vary by device
 * and environment. RootChecker.checkForBinary walks the returned directories in order.
 */
package com.valmenex

/**
 * What the root check looks for: rootbeer-lib 0.1.1's lists of root-management and dangerous
 * packages, the system paths that must not be mounted writable, and the directories searched for
 * su and magisk (the library keeps them in its package-private Const).
 */
object RootIndicators {
    @JvmField
    val ROOT_APP_PACKAGES = arrayOf(
        "com.noshufou.android.su",
        "com.noshufou.android.su.elite",
        "eu.chainfire.supersu",
        "com.koushikdutta.superuser",
        "com.thirdparty.superuser",
        "com.yellowes.su",
        "com.topjohnwu.magisk",
        "com.kingroot.kinguser",
        "com.kingo.root",
        "com.smedialink.oneclickroot",
        "com.zhiqupk.root.global",
        "com.alephzain.framaroot"
    )

    @JvmField
    val DANGEROUS_APP_PACKAGES = arrayOf(
        "com.koushikdutta.rommanager",
        "com.koushikdutta.rommanager.license",
        "com.dimonvideo.luckypatcher",
        "com.chelpus.lackypatch",
        "com.ramdroid.appquarantine",
        "com.ramdroid.appquarantinepro",
        "com.android.vending.billing.InAppBillingService.COIN",
        "com.android.vending.billing.InAppBillingService.LUCK",
        "com.chelpus.luckypatcher",
        "com.blackmartalpha",
        "org.blackmart.market",
        "com.allinone.free",
        "com.repodroid.app",
        "org.creeplays.hack",
        "com.baseappfull.fwd",
        "com.zmapp",
        "com.dv.marketmod.installer",
        "org.mobilism.android",
        "com.android.wp.net.log",
        "com.android.camera.update",
        "cc.madkite.freedom",
        "com.solohsu.android.edxp.manager",
        "org.meowcat.edxposed.manager",
        "com.xmodgame",
        "com.cih.game_cih",
        "com.charles.lpoqasert",
        "catch_.me_.if_.you_.can_"
    )

    @JvmField
    val READ_ONLY_PATHS = arrayOf(
        "/system",
        "/system/bin",
        "/system/sbin",
        "/system/xbin",
        "/vendor/bin",
        "/sbin",
        "/etc"
    )

    /**
     * Every entry ends with a slash, so PATH entries normalized the same way compare equal and are
     * not added twice.
     */
    private val SU_PATHS = arrayOf(
        "/data/local/",
        "/data/local/bin/",
        "/data/local/xbin/",
        "/sbin/",
        "/su/bin/",
        "/system/bin/",
        "/system/bin/.ext/",
        "/system/bin/failsafe/",
        "/system/sd/xbin/",
        "/system/usr/we-need-root/",
        "/system/xbin/",
        "/cache/",
        "/data/",
        "/dev/"
    )

    // The fixed directories, then each PATH entry not already listed, each ending with a slash.
    @JvmStatic
    fun binaryDirectories(): Array<String> {
        // asList is a fixed-size view of the array, so it is copied into an ArrayList that can
        // grow without touching SU_PATHS.
        val paths = ArrayList(SU_PATHS.asList())
        val sysPaths = System.getenv("PATH")
        // A missing or empty PATH gives just the fixed directories.
        if (sysPaths == null || sysPaths == "") {
            return paths.toTypedArray()
        }
        // For PATH "/sbin:/vendor/bin", "/sbin/" is already listed and skipped, while
        // "/vendor/bin/" is appended. An empty entry, as in "a::b", becomes "/".
        for (entry in sysPaths.split(":")) {
            val path = if (entry.endsWith("/")) entry else "$entry/"
            if (!paths.contains(path)) {
                paths.add(path)
            }
        }
        // The fixed directories come first, then new PATH entries in PATH order.
        return paths.toTypedArray()
    }
}
