/*
 * Routes many unrelated callback roles through one class: the integer type picks the behaviour and
 * says how the untyped target is cast. Network replies decrypt a ResponseModel with a
 * MultiModeHandler reached through target, then update partner-app rows, prefs and timers, or
 * reload the offer wall. Ad callbacks forward to an AdEventListener, and the view walkers gather
 * z-ordered root views from ad-session registries. Other methods copy streams, open file channels,
 * bridge Play Tasks to continuations and fetch Crashlytics settings. A type paired with the wrong
 * target fails with ClassCastException at its first cast, so each constructor fixes the pairing
 * for its role.
 */
package com.valmenex

import android.app.Activity
import android.app.UiModeManager
import android.content.Context
import android.os.Build
import android.os.ParcelFileDescriptor
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.ViewParent
import com.garmerex.myappcashlooterkj2823.presentation.webgame.AdEventListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.crashlytics.internal.network.HttpGetRequest
import com.google.firebase.crashlytics.internal.settings.SettingsController
import com.google.gson.Gson
import com.iab.omid.library.unity3d.adsession.DeviceCategory
import com.iab.omid.library.unity3d.adsession.OutputDeviceStatus
import com.valmenex.activity.PlaytimeOfferWallActivity
import com.valmenex.database.AppDatabase
import com.valmenex.database.PartnerApps
import com.valmenex.models.ApiResponse
import com.valmenex.models.ResponseModel
import com.valmenex.network.ApiInterface
import com.unity3d.ads.UnityAds
import kotlin.jvm.internal.Ref
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Field
import java.nio.channels.FileChannel
import java.util.Collections
import java.util.IdentityHashMap

/**
 * Multi-purpose callback holder; [type] selects which role this instance plays and how [target] is interpreted.
 */
class PlaytimeCallbacks(@JvmField val target: Any?, @JvmField val type: Int) :
    FileEncoder, SuccessContinuation<Void, Void>, RewardedAdCallback, SdkListener, OnCompleteListener<Any?>,
    Callback<ApiResponse>, WindowViewProcessor, RootViewProcessor {

    /**
     * Holds the partner-apps DAO as target with type 20. It also stores the context in the
     * process-wide appContext, so every instance built this way overwrites the last one's value.
     */
    constructor(context: Context) : this(AppDatabase.getInstance(context).partnerAppsDao(), 20) {
        appContext = context
    }

    /**
     * Builds a device and user JSON payload, encrypts it with the MultiModeHandler kept as target,
     * and sends it as a hex string. The reply goes to a type-16 instance whose target is this
     * object, which is why this one must keep the handler. Values missing from the prefs fall back
     * to "" or 0. Any exception before enqueue is printed and no request is sent.
     */
    constructor(context: Context, code: Int, label: String) : this(MultiModeHandler(22), 17) {
        try {
            val json = JSONObject()
            json.put("GBHNJF", label)
            json.put("ASDFWQ", context.getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getString("APP_ID", ""))
            json.put("ASDERF", context.getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getString("UUID", ""))
            json.put("NJMKLI", context.getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getString("GAID", ""))
            json.put("THYJUJ", context.getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getString("USER_ID", ""))
            json.put("QWERTFS", code)
            json.put("BGHNH56", Build.MODEL)
            json.put("OLPUIT", Build.BRAND)
            json.put("BFEGRTS", Build.MANUFACTURER)
            json.put("1234DF", Build.DEVICE)
            json.put("NHFBDS", Build.VERSION.RELEASE)
            json.put("VCSDAA", "1.0.4")
            json.put("VFBGNAS", context.getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getInt("todayOpen", 0))
            json.put("VARANI", context.getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getInt("totalOpen", 0))
            json.put("LOPUTF", Settings.Secure.getString(context.contentResolver, "android_id"))
            json.put("PLOTIRU", AppUtils.collectDeviceInfo(context))
            // The same random value goes into the encrypted JSON and, as plain text, into the
            // request arguments.
            val random = AppUtils.randomNumber()
            json.put("RANDOM", random)
            ApiClient.getClient().create(ApiInterface::class.java)
                .UpdateFirstOpenOfferStatusAsync(
                    context.getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).getString("USER_ID", ""),
                    random.toString(),
                    MultiModeHandler.toHexString((target as MultiModeHandler).encrypt(json.toString()))
                )
                .enqueue(PlaytimeCallbacks(this, 16))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Turning off Java access checks once here lets reflective reads and writes through target
     * reach private members.
     */
    constructor(field: Field) : this(field, 2) {
        field.isAccessible = true
    }

    override fun buildDeviceInfo(view: View): JSONObject {
        // Type 13 uses the UnityOmid helpers and every other type uses the Vungle ones; both
        // branches derive noOutputDevice the same way.
        when (type) {
            13 -> {
                val state: JSONObject = UnityOmidState.createState(0, 0, 0, 0)
                val outputStatus: OutputDeviceStatus = UnityOutputDevice.status
                val uiModeManager: UiModeManager? = UnityDeviceInfo.uiModeManager
                val category: DeviceCategory = if (uiModeManager != null) {
                    val currentModeType = uiModeManager.currentModeType
                    // In android.content.res.Configuration, 1 is UI_MODE_TYPE_NORMAL and 4 is
                    // UI_MODE_TYPE_TELEVISION. A null UiModeManager or any other mode counts as
                    // OTHER.
                    if (currentModeType == 1) {
                        DeviceCategory.MOBILE
                    } else if (currentModeType == 4) {
                        DeviceCategory.CTV
                    } else {
                        DeviceCategory.OTHER
                    }
                } else {
                    DeviceCategory.OTHER
                }
                // The output device status is only known on connected TVs
                val status: OutputDeviceStatus = if (category != DeviceCategory.CTV) {
                    OutputDeviceStatus.UNKNOWN
                } else {
                    outputStatus
                }
                try {
                    // This is true only for a CTV whose reported status is NOT_DETECTED. A phone
                    // gets UNKNOWN and so false. If the put fails, the state is returned without
                    // the key.
                    state.put("noOutputDevice", status == OutputDeviceStatus.NOT_DETECTED)
                } catch (e: JSONException) {
                    UnityOmidLog.error("Error with setting output device status", e)
                }
                return state
            }
            else -> {
                val state: JSONObject = VungleOmidState.createState(0, 0, 0, 0)
                val outputStatus: com.iab.omid.library.vungle.adsession.OutputDeviceStatus = VungleOutputDevice.status
                val uiModeManager: UiModeManager? = VungleDeviceInfo.uiModeManager
                val category: com.iab.omid.library.vungle.adsession.DeviceCategory = if (uiModeManager != null) {
                    val currentModeType = uiModeManager.currentModeType
                    if (currentModeType == 1) {
                        com.iab.omid.library.vungle.adsession.DeviceCategory.MOBILE
                    } else if (currentModeType == 4) {
                        com.iab.omid.library.vungle.adsession.DeviceCategory.CTV
                    } else {
                        com.iab.omid.library.vungle.adsession.DeviceCategory.OTHER
                    }
                } else {
                    com.iab.omid.library.vungle.adsession.DeviceCategory.OTHER
                }
                // This mirrors the Unity branch: outside CTV the status is forced to UNKNOWN, so
                // noOutputDevice can only become true on a television.
                val status: com.iab.omid.library.vungle.adsession.OutputDeviceStatus =
                    if (category != com.iab.omid.library.vungle.adsession.DeviceCategory.CTV) {
                        com.iab.omid.library.vungle.adsession.OutputDeviceStatus.UNKNOWN
                    } else {
                        outputStatus
                    }
                try {
                    state.put("noOutputDevice", status == com.iab.omid.library.vungle.adsession.OutputDeviceStatus.NOT_DETECTED)
                } catch (e: JSONException) {
                    VungleOmidLog.error("Error with setting output device status", e)
                }
                return state
            }
        }
    }

    /**
     * Collects the distinct root views of ad sessions that are attached, shown and not hidden by a
     * zero-alpha ancestor. The roots are sorted by z and each is handed to the RootTreeWalker with
     * target as the processor. If there is no registry, nothing is processed.
     */
    override fun reportVisibleRoots(adSessionTree: View, rootsJson: JSONObject, adSession: RootWalkCallback, recursive: Boolean, isMainFrame: Boolean) {
        val visibleRoots = ArrayList<View>()
        val registry: RootAdSessionRegistry? = RootAdSessionRegistry.instance
        if (registry != null) {
            val sessions: Collection<RootAdSession> = Collections.unmodifiableCollection(registry.sessions)
            // The capacity is sized ahead from the session count; for example, 4 sessions give 11.
            val capacity = sessions.size * 2 + 3
            // IdentityHashMap compares views by reference, so two sessions under the same window
            // contribute that root only once.
            val seenRoots = IdentityHashMap<View, View>(capacity)
            sessionLoop@ for (session in sessions) {
                val sessionView = session.viewRef.get() as View?
                if (sessionView != null && sessionView.isAttachedToWindow && sessionView.isShown) {
                    // Skip sessions whose view or any ancestor is fully transparent
                    var current: View? = sessionView
                    while (current != null) {
                        if (current.alpha == 0.0f) {
                            continue@sessionLoop
                        }
                        val parent: ViewParent? = current.parent
                        current = if (parent is View) parent else null
                    }
                    val rootView: View? = sessionView.rootView
                    if (rootView != null && !seenRoots.containsKey(rootView)) {
                        seenRoots[rootView] = rootView
                        val rootZ = rootView.z
                        // Keep roots ordered by their z value
                        var index = visibleRoots.size
                        // This is an insertion sort that steps back only past strictly greater z.
                        // Roots with equal z keep their arrival order. Example: with z values [0,
                        // 2], a new root with z 1 stops at index 1, which gives [0, 1, 2].
                        while (index > 0 && visibleRoots[index - 1].z > rootZ) {
                            index--
                        }
                        visibleRoots.add(index, rootView)
                    }
                }
            }
        }
        for (root in visibleRoots) {
            val processor = target as RootViewProcessor
            (adSession as RootTreeWalker).processView(root, processor, rootsJson, isMainFrame)
        }
    }

    override fun onUserRewardSuccess() {
        when (type) {
            4 -> {
                DebugLogger.tree.log("Unity Ad User Reward Success!!")
                (target as AdEventListener).onRewardEarned()
            }
            else -> {
                DebugLogger.tree.log("Applovin Ad User Reward Success!!")
                (target as AdEventListener).onRewardEarned()
            }
        }
    }

    override fun onAdShown() {
        when (type) {
            4 -> {
                DebugLogger.tree.log("Showing Unity Ads!!")
                (target as AdEventListener).onShown()
            }
            else -> {
                DebugLogger.tree.log("Applovin Callback Success!!")
                (target as AdEventListener).onShown()
            }
        }
    }

    override fun onAdFailed() {
        when (type) {
            4 -> {
                DebugLogger.tree.log("Unity Ad Failure!!")
                (target as AdEventListener).onFailed()
            }
            else -> {
                DebugLogger.tree.log("Applovin Callback Failed!!")
                (target as AdEventListener).onFailed()
            }
        }
    }

    /**
     * Does the same work as reportVisibleRoots but reads the window registry and passes target as
     * a WindowViewProcessor to a WindowTreeWalker.
     */
    override fun walkRootViews(adSessionTree: View, rootsJson: JSONObject, adSession: WindowWalkCallback, recursive: Boolean, isMainFrame: Boolean) {
        val visibleRoots = ArrayList<View>()
        val registry: WindowAdSessionRegistry? = WindowAdSessionRegistry.instance
        if (registry != null) {
            val sessions: Collection<WindowAdSession> = Collections.unmodifiableCollection(registry.sessions)
            val capacity = sessions.size * 2 + 3
            val seenRoots = IdentityHashMap<View, View>(capacity)
            sessionLoop@ for (session in sessions) {
                val sessionView = session.viewRef.get() as View?
                if (sessionView != null && sessionView.isAttachedToWindow && sessionView.isShown) {
                    // Skip sessions whose view or any ancestor is fully transparent
                    var current: View? = sessionView
                    while (current != null) {
                        if (current.alpha == 0.0f) {
                            continue@sessionLoop
                        }
                        val parent: ViewParent? = current.parent
                        current = if (parent is View) parent else null
                    }
                    val rootView: View? = sessionView.rootView
                    if (rootView != null && !seenRoots.containsKey(rootView)) {
                        seenRoots[rootView] = rootView
                        val rootZ = rootView.z
                        // Keep roots ordered by their z value
                        var index = visibleRoots.size
                        while (index > 0 && visibleRoots[index - 1].z > rootZ) {
                            index--
                        }
                        visibleRoots.add(index, rootView)
                    }
                }
            }
        }
        for (root in visibleRoots) {
            val processor = target as WindowViewProcessor
            (adSession as WindowTreeWalker).processView(root, processor, rootsJson, isMainFrame)
        }
    }

    /**
     * Copies the input stream into the file, which is created or truncated, in chunks through a 64
     * KiB array borrowed from the BufferPool in target. The result is true only when every read,
     * write and the first close succeed. The input stream itself is left open.
     */
    override fun writeStreamToFile(data: Any, file: File, options: EncodeOptions): Boolean {
        val input = data as InputStream
        val pool = target as BufferPool
        val buffer = pool.obtain(ByteArray::class.java, 65536) as ByteArray
        var fos: OutputStream? = null
        var success = false
        try {
            fos = FileOutputStream(file)
            while (true) {
                val read = input.read(buffer)
                if (read == -1) {
                    break
                }
                fos.write(buffer, 0, read)
            }
            fos.close()
            success = true
        } catch (e: IOException) {
            // 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled for the
            // tag.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            // This close covers the paths where an exception skipped the close inside the try
            // block; a second failure here is ignored.
            if (fos != null) {
                try {
                    fos.close()
                } catch (e: IOException) {
                }
            }
            // The buffer goes back to the pool on both success and failure.
            pool.release(buffer)
        }
        return success
    }

    /**
     * Commits the editor in target, then passes the entry's key to the cache. Both steps run while
     * holding the cache's monitor, so no other thread synchronizing on it runs between them. A
     * null result gives null rather than a DiskSnapshot.
     */
    fun getDiskCacheEntry(): DiskSnapshot? {
        val editor = target as CacheEditor
        val cache = editor.cache as coil.disk.a
        val snapshot: CacheSnapshot? = synchronized(cache) {
            editor.complete(true)
            cache.i((editor.entry as CacheEntry).key)
        }
        return if (snapshot != null) {
            DiskSnapshot(snapshot)
        } else {
            null
        }
    }

    @Throws(IOException::class)
    fun openChannel(): FileChannel {
        // Type 10 treats target as a File; every other type treats it as a ParcelFileDescriptor.
        when (type) {
            10 -> {
                return FileInputStream(target as File).channel
            }
            else -> {
                val descriptor = target as ParcelFileDescriptor
                // statSize is -1 when the descriptor is not a regular file, such as a pipe or
                // socket. The descriptor is closed before throwing so it does not leak.
                if (descriptor.statSize == -1L) {
                    descriptor.close()
                    throw IllegalArgumentException("Not a file: " + descriptor)
                }
                // AutoCloseInputStream closes the descriptor when the stream, or the channel taken
                // from it, is closed.
                return ParcelFileDescriptor.AutoCloseInputStream(descriptor).channel
            }
        }
    }

    /**
     * The ObjectRef is handed to the load listener while still empty and is filled before
     * UnityAds.load runs. This way the load callback can reach the show listener even though it
     * was built first.
     */
    fun loadRewardedAd(activity: Activity) {
        val showListener: Ref.ObjectRef<UnityShowListener?> = Ref.ObjectRef<UnityShowListener?>()
        val loadListener = UnityLoadListener(this, activity, showListener)
        showListener.element = UnityShowListener(this)
        UnityAds.load("Rewarded_Android", loadListener)
    }

    /**
     * Bridges a finished Play Task to the continuation in target. The exception is checked before
     * cancellation, so a failed task is never reported as cancelled. A successful task resumes
     * with its result, which may be null.
     */
    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception
        val continuation = target as TaskContinuation<Any?>
        if (exception == null) {
            if (task.isCanceled) {
                continuation.cancel(null)
            } else {
                continuation.resumeWith(Result.success(task.result))
            }
        } else {
            continuation.resumeWith(Result.failure(exception))
        }
    }

    override fun onFailure(call: Call<ApiResponse>, t: Throwable) {
        when (type) {
            12 -> {
                // A cancelled call is not reported. Otherwise the init-failure listener, if one is
                // set, gets the throwable's message, which may be null.
                if (!call.isCanceled) {
                    val ads = target as ValmeNex
                    if (ads.listener != null) {
                        ads.listener!!.onInitFailed(t.message)
                    }
                }
            }
            // Types 16, 18 and any other type only query isCanceled and take no further action.
            16 -> {
                call.isCanceled()
            }
            18 -> {
                call.isCanceled()
            }
            else -> {
                call.isCanceled()
            }
        }
    }

    override fun onResponse(call: Call<ApiResponse>, response: Response<ApiResponse>) {
        when (type) {
            12 -> {
                // For a non-2xx reply the body is null, and that null goes to onPostExecute
                // unchanged.
                val body = response.body()
                (target as ValmeNex).onPostExecute(body)
            }
            16 -> {
                val body = response.body()
                // The owner is the type-17 instance that sent the request, and its target holds
                // the MultiModeHandler needed to decrypt the reply.
                val owner = target as PlaytimeCallbacks
                try {
                    // The decrypted bytes are parsed as a ResponseModel and its status is compared
                    // with "1". A null body fails at !! and, like a decryption or parse error, is
                    // only printed.
                    Gson().fromJson(String((owner.target as MultiModeHandler).decrypt(body!!.encrypt)), ResponseModel::class.java)
                        .status.equals("1")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            18 -> {
                val body = response.body()
                val install = target as PartnerAppInstall
                val context = install.context as Context
                val partnerApp = install.partnerApp as PartnerApps
                try {
                    val model: ResponseModel = Gson()
                        .fromJson(String((install.cryptoHandler as MultiModeHandler).decrypt(body!!.encrypt)), ResponseModel::class.java)
                    // Status "1" marks the partner app as installed, sets both install and
                    // completion time to the server time, and saves the row.
                    if (model.status.equals("1")) {
                        partnerApp.is_installed = 1
                        partnerApp.install_time = model.currentTime
                        partnerApp.last_completion_time = model.currentTime
                        // This builds a type-20 holder only to reach the partner-apps DAO; as a
                        // side effect it also replaces appContext.
                        val callbacks = PlaytimeCallbacks(context)
                        PartnerAppsDbTask(callbacks.target as PartnerAppsDao, 0).execute(partnerApp)
                        // Only offer types "2" and "3" set ONGOING_OFFER_COUNT to 1 and start the
                        // ValmeNex timer.
                        if (partnerApp.offer_type_id.equals("2") || partnerApp.offer_type_id.equals("3")) {
                            context.getSharedPreferences(ValmeNex.getInstance().getPName(), Context.MODE_PRIVATE).edit()
                                .putInt("ONGOING_OFFER_COUNT", 1).apply()
                            ValmeNex.getInstance().setTimer()
                        }
                        val startTime = AppUtils.parseDate(model.currentTime).time
                        // The end time is one minute after the server time. For example, a
                        // currentTime that parses to T gives a timer running from T to T + 60000
                        // ms, which is stored on the install.
                        val endTime = 60000L + AppUtils.parseDate(model.currentTime).time
                        install.timer = InstallCountDownTimer(install, startTime, endTime).start()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
                val body = response.body()
                val bridge = target as OfferWallBridge
                val model: ResponseModel
                val success: Boolean
                try {
                    // In the default branch, target is an OfferWallBridge. A failure to decrypt or
                    // parse returns early, so the user sees no message.
                    model = Gson()
                        .fromJson(String((bridge.cryptoHandler as MultiModeHandler).decrypt(body!!.encrypt)), ResponseModel::class.java)
                    success = model.status.equals("1")
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
                val activity = bridge.activity as PlaytimeOfferWallActivity?
                try {
                    // On success the offer-wall WebView is reloaded if an activity is attached.
                    // Otherwise the server's message is shown, and the activity passed along may
                    // be null.
                    if (success) {
                        if (activity != null) {
                            try {
                                activity.webView.reload()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        return
                    }
                    AppUtils.showMessage(activity, model.message)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    @Throws(JSONException::class)
    override fun then(result: Void?): Task<Void> {
        // Fetches Crashlytics settings over HTTP GET, built from the controller's request data and
        // headers. IOException is logged and treated as no settings. The method always returns a
        // completed Task with a null result, so the task chain continues even when the fetch
        // fails.
        val controller = target as SettingsController
        val spiCall: SettingsApiCall = controller.settingsSpiCall
        val settingsRequest: SettingsRequestData = controller.settingsRequest
        val apiCall = spiCall as DefaultSettingsApiCall
        val url: String = apiCall.url
        val logger: Logger = apiCall.logger
        var settingsJsonObject: JSONObject?
        try {
            val queryParams = DefaultSettingsApiCall.buildQueryParams(settingsRequest)
            val httpRequest: HttpGetRequest = apiCall.requestFactory.buildHttpGetRequest(url, queryParams)
                .header("User-Agent", "Crashlytics Android SDK/" + CrashlyticsCore.getVersion())
                .header("X-CRASHLYTICS-DEVELOPER-TOKEN", "470fa2b4ae81cd56ecbcda9735803434cec591fa")
            DefaultSettingsApiCall.applyHeaders(httpRequest, settingsRequest)
            logger.d("Requesting settings from " + url)
            logger.v("Settings query params were: " + queryParams)
            // handleResponse turns the HTTP response into a JSONObject, and a null result skips
            // the whole update block below.
            settingsJsonObject = apiCall.handleResponse(httpRequest.execute())
        } catch (e: IOException) {
            logger.e("Settings request failed.", e)
            settingsJsonObject = null
        }
        // Parsed settings are cached with their expiry, the build instance id is stored, and then
        // the in-memory settings are replaced. trySetResult completes the waiting settings task
        // only if it has not been completed already.
        if (settingsJsonObject != null) {
            val settings: com.google.firebase.crashlytics.internal.settings.Settings =
                controller.settingsJsonParser.parseSettingsJson(settingsJsonObject)
            controller.cachedSettingsIo.writeCachedSettings(settings.expiresAtMillis, settingsJsonObject)
            controller.logSettings(settingsJsonObject, "Loaded settings: ")
            controller.setStoredBuildInstanceIdentifier(controller.settingsRequest.buildInstanceId)
            controller.settings.set(settings)
            controller.settingsTask.get().trySetResult(settings)
        }
        return Tasks.forResult(null)
    }

    override fun toString(): String {
        // Only type 1 adds the FragmentState held in target to the default description.
        return when (type) {
            1 -> super.toString() + "{fragment=" + (target as FragmentState) + "}"
            else -> super.toString()
        }
    }

    /**
     * appContext is shared by all instances and holds the context from the most recent call to the
     * single-argument Context constructor.
     */
    companion object {
        @JvmField
        var appContext: Context? = null
    }
}
