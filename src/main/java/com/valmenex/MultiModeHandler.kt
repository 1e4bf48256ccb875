/*
 * Serves two roles chosen by which constructor built it: an ad listener that forwards reward,
 * shown and failure callbacks to a listener held in context, and a device check runner that closes
 * the hosting activity when it finds a blocked app, an emulator, root, developer or debugging
 * settings, or a VPN or proxy. The three untyped fields hold different things in each role, so
 * every method casts them to what its role expects and throws ClassCastException if the object was
 * built for the other role. runSecurityChecks stops at the first failed check, shows a long toast
 * and finishes the activity, so later checks run only when earlier ones pass.
 */
package com.valmenex

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.provider.Settings
import android.widget.Toast
import com.garmerex.myappcashlooterkj2823.presentation.webgame.WebGameAdListener
import com.scottyab.rootbeer.RootBeerNative
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.util.Arrays
import java.util.NoSuchElementException
import java.util.Scanner
import timber.log.Timber

class MultiModeHandler : AdEventListener {

    /**
     * Selects behaviour: the Context constructor sets 16, while the ad callbacks treat 17 as one
     * branch and every other value, 16 included, as the other.
     */
    @JvmField
    val mode: Int

    /**
     * In the security role this is an array of path strings whose existence marks an emulator; in
     * the ad role it is whatever the caller passed as second.
     */
    @JvmField
    var auxiliary: Any? = null

    /**
     * In the security role this is a map from package name to display name for blocked apps; in
     * the ad role it must be the Activity used when an ad fails.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Ad callbacks cast this to WebGameAdListener, while showToast and the checks cast it to
     * Context; finishActivity acts only when it is an Activity.
     */
    @JvmField
    var context: Any? = null

    /**
     * Stores first, second and third into context, auxiliary and primary respectively.
     */
    constructor(mode: Int, first: Any?, second: Any?, third: Any?, flag: Boolean) {
        this.mode = mode
        this.context = first
        this.auxiliary = second
        this.primary = third
    }

    /**
     * Sets up the security role: mode 16, the blocked-app map in primary and the emulator folder
     * list in auxiliary.
     */
    constructor(context: Context) {
        mode = 16
        this.context = context
        primary = mapOf(
            "com.gmail.heagoo.apkeditor" to "APK Editor", "com.apkeditor.new.explorer3" to "Apk editor pro", "com.pspace.vandroid" to "Virtual Android", "net.typeblog.shelter" to "Shelter App", "com.applisto.appcloner" to "App Cloner", "com.gmail.heagoo.apkeditor.pro" to "APK Editor Pro", "com.clone.android.dual.space" to "Virtual Master", "io.va.exposed64" to "Virtual Xposed"
        )
        auxiliary = arrayOf(
            "/mnt/windows/BstSharedFolder"
        )
    }

    /**
     * Both branches forward the same call; mode only picks the log line.
     */
    override fun onRewardSuccess() {
        when (mode) {
            17 -> {
                Timber.d("Applovin Ad User Reward Success!!")
                (context as WebGameAdListener).onRewardSuccess()
            }
            else -> {
                Timber.d("Unity Ad User Reward Success!!")
                (context as WebGameAdListener).onRewardSuccess()
            }
        }
    }

    override fun onAdShown() {
        when (mode) {
            17 -> {
                Timber.d("Applovin Callback Success!!")
                (context as WebGameAdListener).onAdShown()
            }
            else -> {
                Timber.d("Showing Unity Ads!!")
                (context as WebGameAdListener).onAdShown()
            }
        }
    }

    /**
     * In mode 17 the listener is first told the load failed, then wrapped twice in
     * AdFallbackAction with codes 4 and 9 and shown on the Activity in primary; any other mode
     * wraps it once with code 5 and hands it to FallbackAdLoader to load.
     */
    override fun onAdFailed() {
        when (mode) {
            17 -> {
                Timber.d("Applovin Callback Failed!!")
                val listener = context as WebGameAdListener
                listener.onAdLoadFailed()
                val fallback = AdFallbackAction(listener, 4)
                val unityAd = AdFallbackAction(fallback, 9)
                unityAd.showAd(primary as Activity)
            }
            else -> {
                Timber.d("Unity Ad Failure!!")
                val listener = context as WebGameAdListener
                val fallback = AdFallbackAction(listener, 5)
                val activity = primary as Activity
                FallbackAdLoader(activity, fallback).load()
            }
        }
    }

    /**
     * Casts context to Context, so context must be one.
     */
    fun showToast(str: String) {
        Toast.makeText(context as Context, str, Toast.LENGTH_LONG).show()
    }

    /**
     * Does nothing when context is not an Activity, so a failed check then only shows its toast.
     */
    fun finishActivity() {
        val current = context
        if (current is Activity) {
            current.finish()
        }
    }

    /**
     * Returns false when there is no active network or no capabilities for it.
     */
    fun isVpnOrProxyActive(): Boolean {
        val cm = (context as Context).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetwork ?: return false
        val capabilities = cm.getNetworkCapabilities(activeNetwork) ?: return false

        // Check VPN transport
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
            Timber.d("VPN detected")
            return true
        }

        // Check system proxy settings
        val host = System.getProperty("http.proxyHost")
        // A missing or non-numeric port becomes -1, which disables the proxy match: a host set
        // with port abc gives -1 and the method returns false.
        val port = System.getProperty("http.proxyPort")?.toIntOrNull() ?: -1
        if (!host.isNullOrEmpty() && port != -1) {
            Timber.d("Proxy detected: $host:$port")
            return true
        }

        return false
    }

    fun runSecurityChecks() {
        val ctx = context as Context

        // Blocked tampering and cloning apps
        for (entry in (primary as Map<*, *>).entries) {
            val packageName = entry.key as String
            val appName = entry.value as String
            try {
                ctx.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            } catch (e: PackageManager.NameNotFoundException) {
                continue
            }
            showToast("Please uninstall $appName for security reasons.")
            finishActivity()
            return
        }

        // Check for emulators
        val brand = Build.BRAND
        val device = Build.DEVICE
        val fingerprint = Build.FINGERPRINT
        val hardware = Build.HARDWARE
        val model = Build.MODEL
        val manufacturer = Build.MANUFACTURER
        val product = Build.PRODUCT
        val buildValues = listOf(brand, device, fingerprint, hardware, model, manufacturer, product)

        // Each flag below is an independent heuristic; any single true value blocks the app at the
        // check after them.
        val isBlueStacksBuild = manufacturer.contains("BlueStacks", ignoreCase = true) ||
            hardware.equals("bluestacks", ignoreCase = true) ||
            (brand.equals("generic", ignoreCase = true) && device.startsWith("bst"))

        // Looks for a sibling data directory next to this app's own, built from the parent of
        // filesDir.
        val dir = ctx.filesDir.parent + "/com.vmos.pro"
        val isVmos = fingerprint.contains("vmos", ignoreCase = true) ||
            manufacturer.equals("vmos", ignoreCase = true) ||
            model.contains("vmos", ignoreCase = true) ||
            File(dir).exists() ||
            File("/system/lib/libvmos.so").exists()

        // The final any() matches virtual or sdk anywhere in any of the seven build strings,
        // ignoring case.
        val isGenericEmulator = fingerprint.startsWith("generic") || fingerprint.startsWith("unknown") ||
            model.contains("google_sdk") || model.contains("Emulator") ||
            model.contains("Android SDK built for x86") ||
            manufacturer.contains("Genymotion") ||
            (brand.startsWith("generic") && device.startsWith("generic")) ||
            "google_sdk" == product ||
            "1" == System.getProperty("ro.kernel.qemu") ||
            buildValues.any {
                it.contains("virtual", ignoreCase = true) || it.contains("sdk", ignoreCase = true)
            }

        val isBlueStacksProperty = System.getProperty("init.svc.bstplugin") != null ||
            System.getProperty("init.svc.bstinput") != null ||
            System.getProperty("ro.product.manufacturer").equals("BlueStacks", ignoreCase = true)

        // Every auxiliary entry must be a String, or the cast throws.
        val hasEmulatorFolder = (auxiliary as Array<*>).any { File(it as String).exists() }

        if (isBlueStacksBuild || isVmos || isGenericEmulator || isBlueStacksProperty || hasEmulatorFolder) {
            showToast("This app cannot be run on an emulator.")
            finishActivity()
            return
        }

        // Root checks
        val rootChecker = RootChecker(ctx, 12)
        // rooted starts true and is cleared only at the innermost step, so the device counts as
        // unrooted only when every check in this chain comes back negative; any positive check
        // leaves it true.
        var rooted = true
        // First come known root app packages, then dangerous app packages plus an su binary
        // lookup.
        if (!rootChecker.isAnyPackageInstalled(ArrayList(Arrays.asList(*RootIndicators.ROOT_APP_PACKAGES)))) {
            val dangerousPackages = ArrayList<String>()
            dangerousPackages.addAll(Arrays.asList(*RootIndicators.DANGEROUS_APP_PACKAGES))
            if (!rootChecker.isAnyPackageInstalled(dangerousPackages) && !RootChecker.checkForBinary("su")) {
                // Maps each property to the value that signals danger; getprop prints lines such
                // as [ro.secure]: [0], which contains both the key and [0] and sets the flag.
                val props = hashMapOf(
                    "ro.debuggable" to "1",
                    "ro.secure" to "0"
                )
                // Scanner with the \A delimiter returns the whole output as one token; empty
                // output makes next() throw NoSuchElementException, which, like an IOException,
                // yields null and skips the scan.
                val propLines: Array<String>? = try {
                    val inputStream = Runtime.getRuntime().exec("getprop").inputStream
                    if (inputStream != null) {
                        Scanner(inputStream).use { it.useDelimiter("\\A").next() }.split("\n").dropLastWhile { it.isEmpty() }.toTypedArray()
                    } else {
                        null
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    null
                } catch (e: NoSuchElementException) {
                    e.printStackTrace()
                    null
                }
                var dangerousProps = false
                if (propLines != null) {
                    for (line in propLines) {
                        for (key in props.keys) {
                            if (line.contains(key)) {
                                val expected = "[" + props[key] + "]"
                                if (line.contains(expected)) {
                                    RootLog.info("$key = $expected detected!")
                                    dangerousProps = true
                                }
                            }
                        }
                    }
                }
                if (!dangerousProps) {
                    // mount output is read the same way; a null result skips the loop, which
                    // counts as no writable path.
                    val mountLines: Array<String>? = try {
                        val inputStream = Runtime.getRuntime().exec("mount").inputStream
                        if (inputStream != null) {
                            Scanner(inputStream).use { it.useDelimiter("\\A").next() }.split("\n").dropLastWhile { it.isEmpty() }.toTypedArray()
                        } else {
                            null
                        }
                    } catch (e: IOException) {
                        e.printStackTrace()
                        null
                    } catch (e: NoSuchElementException) {
                        e.printStackTrace()
                        null
                    }
                    var writableSystemPath = false
                    if (mountLines != null) {
                        for (line in mountLines) {
                            // Fields are split on single spaces: for /dev/block/dm-0 on /system
                            // type ext4 (ro,seclabel), parts[2] is /system and parts[5] is
                            // (ro,seclabel), which becomes ro and seclabel once the parentheses
                            // are removed, so no rw is found. Lines with fewer than six fields are
                            // logged and skipped.
                            val parts = line.split(" ").dropLastWhile { it.isEmpty() }.toTypedArray()
                            if (parts.size < 6) {
                                RootLog.error("Error formatting mount line: $line")
                            } else {
                                val mountPoint = parts[2]
                                var options = parts[5]
                                val paths = RootIndicators.READ_ONLY_PATHS
                                // Only the first seven entries of READ_ONLY_PATHS are read, so it
                                // must hold at least seven or this throws; the break below leaves
                                // only the option loop.
                                for (i in 0 until 7) {
                                    val path = paths[i]
                                    if (mountPoint.equals(path, ignoreCase = true)) {
                                        options = options.replace("(", "").replace(")", "")
                                        val optionList = options.split(",").dropLastWhile { it.isEmpty() }.toTypedArray()
                                        for (option in optionList) {
                                            if (option.equals("rw", ignoreCase = true)) {
                                                RootLog.info("$path path is mounted with rw permissions! $line")
                                                writableSystemPath = true
                                                break
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    if (!writableSystemPath) {
                        val tags = Build.TAGS
                        // A build tagged test-keys skips the remaining checks and leaves rooted
                        // true.
                        if (!(tags != null && tags.contains("test-keys"))) {
                            var process: Process? = null
                            // True if which printed a line, meaning a path was found; null if
                            // starting or reading the process threw, which the check below treats
                            // as no su found. The process is destroyed on both paths.
                            val suFound: Boolean? = try {
                                process = Runtime.getRuntime().exec(arrayOf("which", "su"))
                                BufferedReader(InputStreamReader(process.inputStream)).readLine() != null
                            } catch (e: Throwable) {
                                process?.destroy()
                                null
                            }
                            if (suFound != null) {
                                process!!.destroy()
                            }
                            if (suFound != true) {
                                val nativeRoot: Boolean
                                // If the native library did not load, the native check counts as
                                // negative rather than failing.
                                if (!RootBeerNative().wasNativeLibraryLoaded()) {
                                    RootLog.error("We could not load the native library to test for root")
                                    nativeRoot = false
                                } else {
                                    val directories = RootIndicators.binaryDirectories()
                                    // Each candidate is the directory string with su appended
                                    // directly, with no separator added; a count above zero from
                                    // checkForRoot means root.
                                    val suPaths = Array(directories.size) { directories[it] + "su" }
                                    val rootBeerNative = RootBeerNative()
                                    nativeRoot = try {
                                        rootBeerNative.setLogDebugMessages(true)
                                        rootBeerNative.checkForRoot(suPaths) > 0
                                    } catch (e: UnsatisfiedLinkError) {
                                        false
                                    }
                                }
                                // Last step: only with no native hit and no magisk binary is the
                                // device treated as unrooted.
                                if (!nativeRoot && !RootChecker.checkForBinary("magisk")) {
                                    rooted = false
                                }
                            }
                        }
                    }
                }
            }
        }
        if (rooted) {
            showToast("Device root access is not permitted.")
            finishActivity()
            return
        }

        // Settings checks run in this order and each ends the method when it fails; a missing
        // setting reads as 0 and passes.
        if (Settings.Global.getInt(ctx.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) != 0) {
            showToast("Turn Off Developer options for security reasons.")
            finishActivity()
            return
        }

        if (Settings.Global.getInt(ctx.contentResolver, Settings.Global.ADB_ENABLED, 0) != 0) {
            showToast("Turn off USB debugging for security reasons.")
            finishActivity()
            return
        }

        // Wireless debugging is only queried on API 30 and above, read by its raw settings key.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
            Settings.Global.getInt(ctx.contentResolver, "adb_wifi_enabled", 0) != 0
        ) {
            showToast("Turn off Wireless debugging for security reasons.")
            finishActivity()
            return
        }

        // Checks the VPN transport directly; isVpnOrProxyActive repeats this test before its proxy
        // check, so the second toast can only come from a proxy.
        val cm = ctx.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetwork
        val capabilities = if (activeNetwork != null) cm.getNetworkCapabilities(activeNetwork) else null
        val isVpnActive = capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
        if (isVpnActive) {
            showToast("VPN connections are not allowed.")
            finishActivity()
            return
        }

        if (isVpnOrProxyActive()) {
            showToast("VPN/Proxy connections are not allowed.")
            finishActivity()
        }
    }
}
