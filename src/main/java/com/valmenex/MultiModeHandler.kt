package com.valmenex

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.ParcelFileDescriptor
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.garmerex.myappcashlooterkj2823.presentation.webgame.WebGameAdListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.scottyab.rootbeer.RootBeerNative
import io.reactivex.exceptions.CompositeException
import io.reactivex.internal.disposables.SequentialDisposable
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.net.URL
import java.nio.ByteBuffer
import java.security.NoSuchAlgorithmException
import java.util.ArrayDeque
import java.util.Arrays
import java.util.NoSuchElementException
import java.util.Scanner
import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.regex.Matcher
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MultiModeHandler : CompletionObserver, SuccessContinuation<Any?, Void?>, Transcoder, ConnectivityObserver, AdEventListener, Callback<Any> {

    @JvmField
    val mode: Int

    @JvmField
    var auxiliary: Any? = null

    @JvmField
    var primary: Any? = null

    @JvmField
    var context: Any? = null

    constructor(mode: Int) {
        this.mode = mode
        when (mode) {
            20 -> {
                this.auxiliary = ArrayDeque<Any?>()
                this.primary = null
                val queue = LinkedBlockingQueue<Runnable>()
                this.context = ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, queue)
            }
            22 -> {
                val miv = ValmeNex.getInstance().getMIV()
                val key = ValmeNex.getInstance().getKey()
                this.context = IvParameterSpec(miv.toByteArray())
                this.auxiliary = SecretKeySpec(key.toByteArray(), "AES")
                try {
                    this.primary = Cipher.getInstance("AES/CBC/NoPadding")
                } catch (e: NoSuchAlgorithmException) {
                    e.printStackTrace()
                } catch (e: NoSuchPaddingException) {
                    e.printStackTrace()
                }
            }
            else -> {
                this.auxiliary = ArrayDeque<Any?>()
                this.primary = null
                val queue = LinkedBlockingQueue<Runnable>()
                this.context = ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, queue)
            }
        }
    }

    constructor(mode: Int, first: Any?, second: Any?, third: Any?, flag: Boolean) {
        this.mode = mode
        this.context = first
        this.auxiliary = second
        this.primary = third
    }

    constructor(mode: Int, flag: Boolean) {
        this.mode = mode
    }

    constructor(obj1: Any?, obj2: Any?, obj3: Any?, arg2: Int) {
        mode = arg2
        this.primary = obj1
        this.context = obj2
        this.auxiliary = obj3
    }

    constructor(masks: List<*>) {
        mode = 11
        primary = masks
        val shapeAnimations = ArrayList<Any?>(masks.size)
        context = shapeAnimations
        val opacityAnimations = ArrayList<Any?>(masks.size)
        auxiliary = opacityAnimations
        for (i in masks.indices) {
            val mask = masks[i] as MaskDefinition
            shapeAnimations.add(ShapeAnimation(mask.shape.keyframes as List<*>))
            opacityAnimations.add(mask.opacity.createAnimation())
        }
    }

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

    constructor(callback: Drawable.Callback?, imagesFolder: String?, assets: Map<*, *>?) {
        this.mode = 0
        // The folder always ends with a slash so file names can be appended directly
        this.auxiliary = if (!TextUtils.isEmpty(imagesFolder) && imagesFolder!![imagesFolder.length - 1] != '/') imagesFolder + "/" else imagesFolder
        this.primary = assets
        this.context = if (callback !is View) null else callback.context.applicationContext
    }

    constructor(manager: ConnectivityManager, callbacks: LoaderSystemCallbacks) {
        this.mode = 15
        this.context = manager
        this.auxiliary = callbacks
        val networkCallback = NetworkCallbackAdapter(this, 0)
        this.primary = networkCallback
        manager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
            networkCallback
        )
    }

    constructor(source: SourceInputStream, parsers: List<*>, pool: ByteArrayPool) {
        this.mode = 9
        Checks.notNull(pool, "Argument must not be null")
        this.auxiliary = pool
        Checks.notNull(parsers, "Argument must not be null")
        this.primary = parsers
        this.context = AdapterWrapper(source, pool)
    }

    constructor(descriptor: ParcelFileDescriptor, parsers: List<*>, pool: ByteArrayPool) {
        this.mode = 10
        Checks.notNull(pool, "Argument must not be null")
        this.context = pool
        Checks.notNull(parsers, "Argument must not be null")
        this.auxiliary = parsers
        this.primary = com.bumptech.glide.load.data.a(descriptor)
    }

    constructor(matcher: Matcher, input: String) {
        mode = 12
        context = matcher
        auxiliary = input
        primary = kotlin.text.a(this)
    }

    constructor(src: com.bumptech.glide.load.engine.c, data: WriteData, options: WriteOptions) {
        mode = 7
        primary = src
        auxiliary = data
        context = options
    }

    constructor(url: URL, factory: ConnectionFactory, tag: String) {
        this.mode = 1
        this.context = url
        this.primary = factory
        this.auxiliary = tag
    }

    companion object Helpers {

        @JvmField
        val sLock = Any()

        @JvmStatic
        fun toHexString(input: ByteArray?): String? {
            var str = ""
            if (input == null) {
                return null
            }
            for (num in input) {
                str = if ((num.toInt() and 255) < 16) {
                    "$str${"0"}${(num.toInt() and 255).toString(16)}"
                } else {
                    "$str${(num.toInt() and 255).toString(16)}"
                }
            }
            return str
        }

        // Recomputes whether any network has internet access and forwards the result to the loader callbacks
        @JvmStatic
        fun onNetworkChanged(handler: MultiModeHandler, network: Network, available: Boolean) {
            val manager = handler.context as ConnectivityManager
            var online = false
            for (candidate in manager.allNetworks) {
                val hasInternet = if (candidate == network) {
                    available
                } else {
                    val capabilities = manager.getNetworkCapabilities(candidate)
                    capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                }
                if (hasInternet) {
                    online = true
                    break
                }
            }
            val callbacks = handler.auxiliary as LoaderSystemCallbacks
            synchronized(callbacks) {
                if (callbacks.imageLoaderRef.get() != null) {
                    callbacks.online = online
                } else {
                    callbacks.shutdown()
                }
            }
        }
    }

    override fun onSubscribe(d: CancelHandle) {
        (auxiliary as SequentialDisposable).a(d)
    }

    override fun onComplete() {
        (context as CompletionObserver).onComplete()
    }

    override fun onError(e: Throwable) {
        val downstream = context as CompletionObserver
        val source = try {
            ((primary as ResumeCompletable).resumeFunction as ErrorMapper).apply(e) as CompletableSourceHolder?
        } catch (th2: Throwable) {
            InternalUtils.throwIfFatal(th2)
            downstream.onError(CompositeException(th2, e))
            return
        }
        if (source == null) {
            val nullPointerException = NullPointerException("The CompletableConsumable returned is null")
            nullPointerException.initCause(e)
            downstream.onError(nullPointerException)
            return
        }
        val g = AdapterWrapper(this, 4)
        (source as AbstractCompletable).subscribe(g)
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        if (!call.isCanceled) {
            val prefsName = ValmeNex.getInstance().getPName()
            (context as Context).getSharedPreferences(prefsName, 0).edit().putBoolean("IS_SYNC_IN_PROGRESS", false).apply()
        }
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        val prefsName = ValmeNex.getInstance().getPName()
        val threadName = "MyDataT" + (context as Context).getSharedPreferences(prefsName, 0).getString("APP_ID", "")
        val thread = HandlerThread(threadName)
        thread.start()
        val looper = thread.looper
        Handler(looper).postDelayed(SyncResponseRunnable(this, response, thread, 2), 0L)
    }

    override fun then(o: Any?): Task<Void?> {
        val settings = o as com.google.firebase.crashlytics.internal.settings.Settings?
        return if (settings == null) {
            Logger.getLogger().w("Received null app settings, cannot send reports at crash time.")
            Tasks.forResult(null)
        } else {
            val tc = primary as CrashSendTask
            val logTask = com.google.firebase.crashlytics.internal.common.c.b(tc.controller)
            val reportingCoordinator: SessionReportingCoordinator = tc.controller.m
            val sessionId = if (tc.onDemand) auxiliary as String? else null
            Tasks.whenAll(logTask, reportingCoordinator.sendReports(context as Executor?, sessionId))
        }
    }

    override fun onRewardSuccess() {
        when (mode) {
            17 -> {
                AppLog.instance.debug("Applovin Ad User Reward Success!!")
                (context as WebGameAdListener).onRewardSuccess()
            }
            else -> {
                AppLog.instance.debug("Unity Ad User Reward Success!!")
                (context as WebGameAdListener).onRewardSuccess()
            }
        }
    }

    override fun onAdShown() {
        when (mode) {
            17 -> {
                AppLog.instance.debug("Applovin Callback Success!!")
                (context as WebGameAdListener).onAdShown()
            }
            else -> {
                AppLog.instance.debug("Showing Unity Ads!!")
                (context as WebGameAdListener).onAdShown()
            }
        }
    }

    override fun onAdFailed() {
        when (mode) {
            17 -> {
                AppLog.instance.debug("Applovin Callback Failed!!")
                val appwebgameDetailViewModel = context as WebGameAdListener
                appwebgameDetailViewModel.onAdLoadFailed()
                val observer = AdFallbackAction(appwebgameDetailViewModel, 4)
                val observer2 = AdFallbackAction(observer, 9)
                observer2.showAd(primary as Activity)
            }
            else -> {
                AppLog.instance.debug("Unity Ad Failure!!")
                val appwebgameDetailViewModel = context as WebGameAdListener
                val observer = AdFallbackAction(appwebgameDetailViewModel, 5)
                val activity = primary as Activity
                FallbackAdLoader(activity, observer).load()
            }
        }
    }

    @Throws(IOException::class)
    fun getImageType(): ImageType? {
        when (mode) {
            8 -> {
                val buffer = BufferUtils.rewind(context as ByteBuffer?)
                return InternalUtils.typeOfBuffer(auxiliary as List<*>?, buffer)
            }
            9 -> {
                val stream = (context as AdapterWrapper).inner as com.bumptech.glide.load.resource.bitmap.a
                stream.reset()
                return InternalUtils.typeOf(primary as List<*>?, stream, auxiliary as ByteArrayPool?)
            }
            else -> {
                val rewinder = primary as com.bumptech.glide.load.data.a
                val pool = context as ByteArrayPool?
                val parsers = auxiliary as List<*>
                val size = parsers.size

                var index = 0
                while (index < size) {
                    val parser = parsers[index] as ImageHeaderReader
                    var stream: com.bumptech.glide.load.resource.bitmap.a? = null
                    val imageType = try {
                        stream = com.bumptech.glide.load.resource.bitmap.a(FileInputStream(rewinder.a().fileDescriptor), pool)
                        parser.getType(stream)
                    } catch (th: Throwable) {
                        stream?.release()
                        rewinder.a()
                        throw th
                    }
                    stream!!.release()
                    rewinder.a()

                    if (imageType != ImageType.UNKNOWN) {
                        return imageType
                    }
                    index++
                }
                return ImageType.UNKNOWN
            }
        }
    }

    override fun transcode(c1: ResourceHolder, j: DecodeOptions): ResourceHolder? {
        val drawable = c1.get() as Drawable?
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            val bitmapResource = if (bitmap != null) BitmapResourceHolder(bitmap, context as BitmapRecycler?) else null
            return (auxiliary as Transcoder).transcode(bitmapResource, j)
        }
        if (drawable is AnimatedGifDrawable) {
            return (primary as Transcoder).transcode(c1, j)
        }
        return null
    }

    fun decodeBitmap(qualities: BitmapFactory.Options?): Bitmap? {
        return when (mode) {
            8 -> {
                val buffer = BufferUtils.rewind(context as ByteBuffer?)
                BitmapFactory.decodeStream(ByteBufferInputStream(buffer), null, qualities)
            }
            9 -> {
                val a1 = (context as AdapterWrapper).inner as com.bumptech.glide.load.resource.bitmap.a
                a1.reset()
                BitmapFactory.decodeStream(a1, null, qualities)
            }
            else -> {
                val a2 = primary as com.bumptech.glide.load.data.a
                BitmapFactory.decodeFileDescriptor(a2.a().fileDescriptor, null, qualities)
            }
        }
    }

    @Throws(IOException::class)
    fun getOrientation(): Int {
        when (mode) {
            8 -> {
                val buffer = BufferUtils.rewind(context as ByteBuffer?)
                val pool = primary as ByteArrayPool?
                if (buffer != null) {
                    val parsers = auxiliary as List<*>
                    val size = parsers.size
                    for (index in 0 until size) {
                        val parser = parsers[index] as ImageHeaderReader
                        val orientation = try {
                            parser.getBufferOrientation(buffer, pool)
                        } finally {
                            BufferUtils.rewind(buffer)
                        }
                        if (orientation != -1) {
                            return orientation
                        }
                    }
                    return -1
                }
                return -1
            }
            9 -> {
                val a1 = (context as AdapterWrapper).inner as com.bumptech.glide.load.resource.bitmap.a
                a1.reset()
                return InternalUtils.orientationOf(primary as List<*>?, a1, auxiliary as ByteArrayPool?)
            }
            else -> {
                val rewinder = primary as com.bumptech.glide.load.data.a
                val pool = context as ByteArrayPool?
                val parsers = auxiliary as List<*>
                val size = parsers.size
                for (index in 0 until size) {
                    val parser = parsers[index] as ImageHeaderReader
                    var stream: com.bumptech.glide.load.resource.bitmap.a? = null
                    val orientation = try {
                        stream = com.bumptech.glide.load.resource.bitmap.a(FileInputStream(rewinder.a().fileDescriptor), pool)
                        parser.getStreamOrientation(stream, pool)
                    } catch (th: Throwable) {
                        stream?.release()
                        rewinder.a()
                        throw th
                    }
                    stream!!.release()
                    rewinder.a()
                    if (orientation != -1) {
                        return orientation
                    }
                }
                return -1
            }
        }
    }

    fun stopGrowingBuffers() {
        when (mode) {
            8 -> return
            9 -> {
                val stream = (context as AdapterWrapper).inner as com.bumptech.glide.load.resource.bitmap.a
                synchronized(stream) {
                    stream.d = stream.b.size
                }
            }
            else -> return
        }
    }

    @Throws(Exception::class)
    fun decrypt(str: String?): ByteArray {
        val cipher = primary as Cipher?
        if (str == null || str.length == 0) {
            throw Exception("Empty string")
        }
        try {
            cipher!!.init(2, auxiliary as SecretKeySpec?, context as IvParameterSpec?)
            // Hex string to bytes
            val encrypted: ByteArray? = if (str.length < 2) {
                null
            } else {
                val size = str.length / 2
                val bytes = ByteArray(size)
                for (i in 0 until size) {
                    val start = i * 2
                    bytes[i] = Integer.parseInt(str.substring(start, start + 2), 16).toByte()
                }
                bytes
            }
            var doFinal = cipher.doFinal(encrypted)
            if (doFinal.isNotEmpty()) {
                var i = 0
                var i4 = doFinal.size - 1
                while (i4 >= 0) {
                    if (doFinal[i4].toInt() == 0) {
                        i++
                    }
                    i4--
                }
                if (i > 0) {
                    val bArr = ByteArray(doFinal.size - i)
                    System.arraycopy(doFinal, 0, bArr, 0, doFinal.size - i)
                    doFinal = bArr
                }
            }
            return doFinal
        } catch (e2: Exception) {
            throw Exception("[decrypt] ${e2.message}")
        }
    }

    @Throws(Exception::class)
    fun encrypt(str: String?): ByteArray {
        val cipher = primary as Cipher?
        if (str == null || str.length == 0) {
            throw Exception("Empty string")
        }
        try {
            cipher!!.init(1, auxiliary as SecretKeySpec?, context as IvParameterSpec?)
            // Pad with spaces to the AES block size, as the cipher uses no padding
            val length = 16 - str.length % 16
            var str2: String = str
            for (i in 0 until length) {
                str2 += " "
            }
            return cipher.doFinal(str2.toByteArray())
        } catch (e2: Exception) {
            throw Exception("[encrypt] ${e2.message}")
        }
    }

    override fun isOnline(): Boolean {
        val manager = context as ConnectivityManager
        for (network in manager.allNetworks) {
            val capabilities = manager.getNetworkCapabilities(network)
            if (capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                return true
            }
        }
        return false
    }

    override fun shutdown() {
        (context as ConnectivityManager).unregisterNetworkCallback(primary as NetworkCallbackAdapter)
    }

    fun runNextTask() {
        when (mode) {
            19 -> {
                val task = (auxiliary as ArrayDeque<*>).poll() as SerialTask?
                primary = task
                task?.executeOnExecutor(context as ThreadPoolExecutor)
            }
            else -> {
                val task = (auxiliary as ArrayDeque<*>).poll() as QueuedTask?
                primary = task
                task?.executeOnExecutor(context as ThreadPoolExecutor)
            }
        }
    }

    fun showToast(str: String) {
        Toast.makeText(context as Context, str, Toast.LENGTH_LONG).show()
    }

    fun finishActivity() {
        val current = context
        if (current is Activity) {
            current.finish()
        }
    }

    fun isVpnOrProxyActive(): Boolean {
        val cm = (context as Context).getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetwork ?: return false
        val capabilities = cm.getNetworkCapabilities(activeNetwork) ?: return false

        // Check VPN transport
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
            AppLog.instance.debug("VPN detected")
            return true
        }

        // Check system proxy settings
        val host = System.getProperty("http.proxyHost")
        val port = System.getProperty("http.proxyPort")?.toIntOrNull() ?: -1
        if (!host.isNullOrEmpty() && port != -1) {
            AppLog.instance.debug("Proxy detected: $host:$port")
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

        val isBlueStacksBuild = manufacturer.contains("BlueStacks", ignoreCase = true) ||
            hardware.equals("bluestacks", ignoreCase = true) ||
            (brand.equals("generic", ignoreCase = true) && device.startsWith("bst"))

        val dir = ctx.filesDir.parent + "/com.vmos.pro"
        val isVmos = fingerprint.contains("vmos", ignoreCase = true) ||
            manufacturer.equals("vmos", ignoreCase = true) ||
            model.contains("vmos", ignoreCase = true) ||
            File(dir).exists() ||
            File("/system/lib/libvmos.so").exists()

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

        val hasEmulatorFolder = (auxiliary as Array<*>).any { File(it as String).exists() }

        if (isBlueStacksBuild || isVmos || isGenericEmulator || isBlueStacksProperty || hasEmulatorFolder) {
            showToast("This app cannot be run on an emulator.")
            finishActivity()
            return
        }

        // Root checks
        val rootChecker = RootChecker(ctx, 12)
        var rooted = true
        if (!rootChecker.isAnyPackageInstalled(ArrayList(Arrays.asList(*RootIndicators.ROOT_APP_PACKAGES)))) {
            val dangerousPackages = ArrayList<String>()
            dangerousPackages.addAll(Arrays.asList(*RootIndicators.DANGEROUS_APP_PACKAGES))
            if (!rootChecker.isAnyPackageInstalled(dangerousPackages) && !RootChecker.checkForBinary("su")) {
                val props = hashMapOf(
                    "ro.debuggable" to "1",
                    "ro.secure" to "0"
                )
                val propLines: Array<String>? = try {
                    val inputStream = Runtime.getRuntime().exec("getprop").inputStream
                    if (inputStream != null) {
                        Scanner(inputStream).useDelimiter("\\A").next().split("\n").dropLastWhile { it.isEmpty() }.toTypedArray()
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
                    val mountLines: Array<String>? = try {
                        val inputStream = Runtime.getRuntime().exec("mount").inputStream
                        if (inputStream != null) {
                            Scanner(inputStream).useDelimiter("\\A").next().split("\n").dropLastWhile { it.isEmpty() }.toTypedArray()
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
                            val parts = line.split(" ").dropLastWhile { it.isEmpty() }.toTypedArray()
                            if (parts.size < 6) {
                                RootLog.error("Error formatting mount line: $line")
                            } else {
                                val mountPoint = parts[2]
                                var options = parts[5]
                                val paths = RootIndicators.READ_ONLY_PATHS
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
                        if (!(tags != null && tags.contains("test-keys"))) {
                            var process: Process? = null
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
                                if (!RootBeerNative.a) {
                                    RootLog.error("We could not load the native library to test for root")
                                    nativeRoot = false
                                } else {
                                    val directories = RootIndicators.binaryDirectories()
                                    val suPaths = Array(directories.size) { directories[it] + "su" }
                                    val rootBeerNative = RootBeerNative()
                                    nativeRoot = try {
                                        rootBeerNative.setLogDebugMessages(true)
                                        rootBeerNative.checkForRoot(suPaths) > 0
                                    } catch (e: UnsatisfiedLinkError) {
                                        false
                                    }
                                }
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

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
            Settings.Global.getInt(ctx.contentResolver, "adb_wifi_enabled", 0) != 0
        ) {
            showToast("Turn off Wireless debugging for security reasons.")
            finishActivity()
            return
        }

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
