// The roles of MultiModeHandler that no job of the app reaches, moved here unchanged out of
// MultiModeHandler.kt: library leftovers (Glide image readers and transcoder, Coil network observer,
// Lottie masks and image assets, RxJava observer, Crashlytics continuation, Kotlin match result) and
// the unreached Playtime offer-sync callback, AES mode 22 and serial executor. The fields and the
// kept roles stand in MultiModeHandler.kt. This file stays out of the build.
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

/**
 * The mode number set by the constructor decides what primary, context and auxiliary hold. Each
 * method casts those fields to the types of its own modes, so calling a method on an instance
 * built for another mode throws a ClassCastException or reads the wrong object. The same field can
 * hold a cipher, a pool, a connectivity manager or a task queue, depending on the mode.
 */
class MultiModeHandler : CompletionObserver, SuccessContinuation<Any?, Void?>, Transcoder, ConnectivityObserver, AdEventListener, Callback<Any> {

    /**
     * Mode 20 and every mode other than 22 get a task deque in auxiliary and a ThreadPoolExecutor
     * in context with a core and maximum size of 1, a one-second keep-alive and an unbounded
     * queue. Queued tasks therefore run one at a time in the order they are submitted. primary
     * holds the running task and starts null.
     */
    constructor(mode: Int) {
        this.mode = mode
        when (mode) {
            20 -> {
                this.auxiliary = ArrayDeque<Any?>()
                this.primary = null
                val queue = LinkedBlockingQueue<Runnable>()
                this.context = ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, queue)
            }
            // Mode 22 sets up AES/CBC with no padding: context holds the IV and auxiliary the key,
            // each made from the bytes of the string ValmeNex returns. If Cipher.getInstance
            // throws, the stack trace is printed and primary is left unset.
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

    /**
     * Sets only the mode and no other field.
     */
    constructor(mode: Int, flag: Boolean) {
        this.mode = mode
    }

    /**
     * The general form: the first three arguments go to primary, context and auxiliary in that
     * order, and the last argument is the mode.
     */
    constructor(obj1: Any?, obj2: Any?, obj3: Any?, arg2: Int) {
        mode = arg2
        this.primary = obj1
        this.context = obj2
        this.auxiliary = obj3
    }

    /**
     * Mode 11 builds two lists parallel to masks: index i of context holds the shape animation and
     * index i of auxiliary the opacity animation of masks[i]. Each element must be a
     * MaskDefinition or the cast throws. Both lists are sized to masks.size up front, and an empty
     * masks list gives two empty lists.
     */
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

    /**
     * Mode 0 stores the images folder in auxiliary and the asset map in primary. context gets the
     * callback's application context when the callback is a View, and null otherwise. For example,
     * "images" becomes "images/", while "images/", null and "" are stored as given.
     */
    constructor(callback: Drawable.Callback?, imagesFolder: String?, assets: Map<*, *>?) {
        this.mode = 0
        // The folder always ends with a slash so file names can be appended directly
        this.auxiliary = if (!TextUtils.isEmpty(imagesFolder) && imagesFolder!![imagesFolder.length - 1] != '/') imagesFolder + "/" else imagesFolder
        this.primary = assets
        this.context = if (callback !is View) null else callback.context.applicationContext
    }

    /**
     * Mode 15 registers for internet-capable networks as soon as it is built, through the
     * NetworkCallbackAdapter kept in primary. shutdown on this same instance unregisters that
     * adapter. The callbacks in auxiliary receive the online flag from onNetworkChanged.
     */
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

    /**
     * Mode 9 reads image data from a stream: the parsers go in primary, the pool in auxiliary, and
     * the stream wrapped with the pool in context. Both the pool and the parsers pass through
     * Checks.notNull before they are stored.
     */
    constructor(source: SourceInputStream, parsers: List<*>, pool: ByteArrayPool) {
        this.mode = 9
        Checks.notNull(pool, "Argument must not be null")
        this.auxiliary = pool
        Checks.notNull(parsers, "Argument must not be null")
        this.primary = parsers
        this.context = AdapterWrapper(source, pool)
    }

    /**
     * Mode 10 reads from a file descriptor and lays the fields out differently from mode 9: the
     * pool in context, the parsers in auxiliary, and in primary the object built from the
     * descriptor, which the default branches of getImageType, decodeBitmap and getOrientation cast
     * and use.
     */
    constructor(descriptor: ParcelFileDescriptor, parsers: List<*>, pool: ByteArrayPool) {
        this.mode = 10
        Checks.notNull(pool, "Argument must not be null")
        this.context = pool
        Checks.notNull(parsers, "Argument must not be null")
        this.auxiliary = parsers
        this.primary = com.bumptech.glide.load.data.a(descriptor)
    }

    /**
     * Mode 12 stores the matcher in context and the input text in auxiliary. primary is built from
     * this instance last, so both fields are already set when that call runs.
     */
    constructor(matcher: Matcher, input: String) {
        mode = 12
        context = matcher
        auxiliary = input
        primary = kotlin.text.a(this)
    }

    /**
     * Mode 7 stores the source, data and options in primary, auxiliary and context.
     */
    constructor(src: com.bumptech.glide.load.engine.c, data: WriteData, options: WriteOptions) {
        mode = 7
        primary = src
        auxiliary = data
        context = options
    }

    /**
     * Mode 1 keeps the URL in context, the connection factory in primary and the tag in auxiliary.
     */
    constructor(url: URL, factory: ConnectionFactory, tag: String) {
        this.mode = 1
        this.context = url
        this.primary = factory
        this.auxiliary = tag
    }

    companion object Helpers {

        @JvmField
        val sLock = Any()

        /**
         * Each byte is masked with 255, so negative bytes print as 80 to ff, and values below 16
         * get a leading 0, so every byte gives exactly two lowercase hex digits. For example, the
         * bytes 0x0A and -1 give "0aff". Null input gives null, an empty array gives "", and the
         * string is rebuilt for each byte.
         */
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
            // The network that changed is judged by the available argument, not by a fresh
            // capability query, because its capabilities may not be updated yet. Any other network
            // counts only if it reports NET_CAPABILITY_INTERNET. The loop stops at the first
            // network with internet. With no networks, or with the changed one unavailable and
            // none of the others capable, online stays false.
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
            // Under the callbacks' lock, the flag is updated while the image loader is still
            // referenced. Once that reference is gone, callbacks.shutdown() is called instead.
            synchronized(callbacks) {
                if (callbacks.imageLoaderRef.get() != null) {
                    callbacks.online = online
                } else {
                    callbacks.shutdown()
                }
            }
        }
    }

    override fun onSubscribe(disposable: CancelHandle) {
        (auxiliary as SequentialDisposable).a(disposable)
    }

    /**
     * Completion passes straight to the downstream observer held in context.
     */
    override fun onComplete() {
        (context as CompletionObserver).onComplete()
    }

    /**
     * Asks the resume function of the ResumeCompletable in primary for a fallback source for the
     * error. If that mapping throws, the throwable goes through InternalUtils.throwIfFatal, and
     * downstream then gets both errors as one CompositeException. A null source gives downstream a
     * NullPointerException whose cause is the original error. Otherwise a wrapper around this
     * instance subscribes to the fallback source.
     */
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
        val wrapper = AdapterWrapper(this, 4)
        (source as AbstractCompletable).subscribe(wrapper)
    }

    /**
     * A call cancelled by the app leaves the preference as it is. Any other failure sets
     * IS_SYNC_IN_PROGRESS to false in the preferences file named by getPName, so context must be a
     * Context here.
     */
    override fun onFailure(call: Call<Any>, t: Throwable) {
        if (!call.isCanceled) {
            val prefsName = ValmeNex.getInstance().getPName()
            (context as Context).getSharedPreferences(prefsName, Context.MODE_PRIVATE).edit().putBoolean("IS_SYNC_IN_PROGRESS", false).apply()
        }
    }

    /**
     * Each response starts a new HandlerThread named "MyDataT" plus the stored APP_ID, or
     * "MyDataT" alone when none is stored. It then posts a SyncResponseRunnable with no delay to
     * that thread's looper and hands it the thread.
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        val prefsName = ValmeNex.getInstance().getPName()
        val threadName = "MyDataT" + (context as Context).getSharedPreferences(prefsName, Context.MODE_PRIVATE).getString("APP_ID", "")
        val thread = HandlerThread(threadName)
        thread.start()
        val looper = thread.looper
        Handler(looper).postDelayed(SyncResponseRunnable(this, response, thread, 2), 0L)
    }

    /**
     * Null settings log a warning and return a task already completed with null, so no reports are
     * sent. Otherwise the result waits for both the controller's task and sendReports, which runs
     * on the executor in context. The session id in auxiliary is passed only for on-demand tasks;
     * otherwise it is null.
     */
    override fun then(o: Any?): Task<Void?> {
        val settings = o as com.google.firebase.crashlytics.internal.settings.Settings?
        return if (settings == null) {
            Logger.getLogger().w("Received null app settings, cannot send reports at crash time.")
            Tasks.forResult(null)
        } else {
            val task = primary as CrashSendTask
            val logTask = com.google.firebase.crashlytics.internal.common.c.b(task.controller)
            val reportingCoordinator: SessionReportingCoordinator = task.controller.m
            val sessionId = if (task.onDemand) auxiliary as String? else null
            Tasks.whenAll(logTask, reportingCoordinator.sendReports(context as Executor?, sessionId))
        }
    }

    /**
     * Mode 8 rewinds the buffer in context and asks the parsers in auxiliary. Mode 9 resets the
     * wrapped stream so detection starts at the beginning of the data. The default branch serves
     * the mode 10 layout and opens a fresh stream over the descriptor for each parser.
     */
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
                // Every parser gets its own stream. After each attempt the stream is released and
                // rewinder.a() is called, whether the parser returned or threw; a throw then
                // propagates. The first type other than UNKNOWN wins, and an empty parser list or
                // all-UNKNOWN answers give UNKNOWN.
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

    /**
     * A BitmapDrawable's bitmap is wrapped with the recycler in context, or becomes null when the
     * drawable has no bitmap, and goes to the transcoder in auxiliary. An AnimatedGifDrawable goes
     * unchanged to the transcoder in primary. Any other drawable, or a null one, gives null.
     */
    override fun transcode(resource: ResourceHolder, options: DecodeOptions): ResourceHolder? {
        val drawable = resource.get() as Drawable?
        if (drawable is BitmapDrawable) {
            val bitmap = drawable.bitmap
            val bitmapResource = if (bitmap != null) BitmapResourceHolder(bitmap, context as BitmapRecycler?) else null
            return (auxiliary as Transcoder).transcode(bitmapResource, options)
        }
        if (drawable is AnimatedGifDrawable) {
            return (primary as Transcoder).transcode(resource, options)
        }
        return null
    }

    /**
     * Each decode starts from the beginning of the data: mode 8 rewinds the buffer and mode 9
     * resets the stream. The default branch decodes straight from the descriptor.
     */
    fun decodeBitmap(qualities: BitmapFactory.Options?): Bitmap? {
        return when (mode) {
            8 -> {
                val buffer = BufferUtils.rewind(context as ByteBuffer?)
                BitmapFactory.decodeStream(ByteBufferInputStream(buffer), null, qualities)
            }
            9 -> {
                val stream = (context as AdapterWrapper).inner as com.bumptech.glide.load.resource.bitmap.a
                stream.reset()
                BitmapFactory.decodeStream(stream, null, qualities)
            }
            else -> {
                val rewinder = primary as com.bumptech.glide.load.data.a
                BitmapFactory.decodeFileDescriptor(rewinder.a().fileDescriptor, null, qualities)
            }
        }
    }

    /**
     * -1 means no parser found an orientation. In mode 8 a null buffer returns -1 without asking
     * any parser. Here the pool sits in primary and the parsers in auxiliary.
     */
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
                            // The rewind runs after every parser, even one that throws, so the
                            // next parser and any later read start at the beginning of the buffer.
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
                val stream = (context as AdapterWrapper).inner as com.bumptech.glide.load.resource.bitmap.a
                stream.reset()
                return InternalUtils.orientationOf(primary as List<*>?, stream, auxiliary as ByteArrayPool?)
            }
            else -> {
                val rewinder = primary as com.bumptech.glide.load.data.a
                val pool = context as ByteArrayPool?
                val parsers = auxiliary as List<*>
                // Same per-parser stream handling as getImageType: open a fresh stream, release it
                // and call rewinder.a() on both paths, and return the first answer other than -1.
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

    /**
     * Only mode 9 changes anything, and it does so while holding the stream's lock. Mode 8 and
     * every other mode return at once.
     */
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

    /**
     * Null or empty input throws "Empty string" before the cipher is touched. The key and IV come
     * from auxiliary and context as set up by mode 22. Any later failure is rethrown as a plain
     * Exception whose message is "[decrypt] " plus the original message, so the original exception
     * type is not kept.
     */
    @Throws(Exception::class)
    fun decrypt(str: String?): ByteArray {
        val cipher = primary as Cipher?
        if (str == null || str.length == 0) {
            throw Exception("Empty string")
        }
        try {
            cipher!!.init(Cipher.DECRYPT_MODE, auxiliary as SecretKeySpec?, context as IvParameterSpec?)
            // Hex string to bytes
            val encrypted: ByteArray? = if (str.length < 2) {
                null
            } else {
                // Each pair of characters is read as one hex byte, so "0aff" gives 0x0A and 0xFF.
                // With an odd length, the last character is ignored.
                val size = str.length / 2
                val bytes = ByteArray(size)
                for (i in 0 until size) {
                    val start = i * 2
                    bytes[i] = Integer.parseInt(str.substring(start, start + 2), 16).toByte()
                }
                bytes
            }
            var decrypted = cipher.doFinal(encrypted)
            if (decrypted.isNotEmpty()) {
                var zeroCount = 0
                var index = decrypted.size - 1
                while (index >= 0) {
                    if (decrypted[index].toInt() == 0) {
                        zeroCount++
                    }
                    index--
                }
                if (zeroCount > 0) {
                    val trimmed = ByteArray(decrypted.size - zeroCount)
                    System.arraycopy(decrypted, 0, trimmed, 0, decrypted.size - zeroCount)
                    decrypted = trimmed
                }
            }
            return decrypted
        } catch (e: Exception) {
            throw Exception("[decrypt] ${e.message}")
        }
    }

    /**
     * Null or empty input throws "Empty string". Failures are rethrown with the "[encrypt] "
     * prefix, as in decrypt.
     */
    @Throws(Exception::class)
    fun encrypt(str: String?): ByteArray {
        val cipher = primary as Cipher?
        if (str == null || str.length == 0) {
            throw Exception("Empty string")
        }
        try {
            cipher!!.init(Cipher.ENCRYPT_MODE, auxiliary as SecretKeySpec?, context as IvParameterSpec?)
            // Pad with spaces to the AES block size, as the cipher uses no padding
            val length = 16 - str.length % 16
            var padded: String = str
            for (i in 0 until length) {
                padded += " "
            }
            return cipher.doFinal(padded.toByteArray())
        } catch (e: Exception) {
            throw Exception("[encrypt] ${e.message}")
        }
    }

    /**
     * Returns true at the first network that reports NET_CAPABILITY_INTERNET, and false when there
     * are no networks or none of them has it.
     */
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

    /**
     * Unregisters the adapter that the mode 15 constructor registered, so it works only on
     * instances built in that mode.
     */
    override fun shutdown() {
        (context as ConnectivityManager).unregisterNetworkCallback(primary as NetworkCallbackAdapter)
    }

    /**
     * Takes the head of the deque in auxiliary and records it in primary as the running task. An
     * empty deque leaves primary null and runs nothing. Mode 19 expects a SerialTask and every
     * other mode a QueuedTask; either one runs on the single-thread executor in context.
     */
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

}
