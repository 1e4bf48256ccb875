package com.garmerex.myappcashlooterkj2823

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import standin.Backend
import standin.KeystoreStandIn
import standin.SignInService
import timber.log.Timber

/**
 * How the app is started here, by the launcher and by every test (Robolectric is the app's host).
 *
 * A test class runs with `@RunWith(AppTestRunner::class)` and `@get:Rule val compose = createEmptyComposeRule()`,
 * then either `AppRun.start(compose)` or, to set the backend up first,
 * `val backend = AppRun.host(); ...; AppRun.launch(compose)`. A deep link is the `deepLink` argument
 * (e.g. `AppRun.signInLink("a@example.com")`). The advertising-id stand-in is a shadow that
 * `robolectric.properties` installs for every test; the device's PATH (no `su`, no host tools) is
 * set for the test JVM in the pom.
 */
object AppRun {
    /** The backend stand-in of the current run (a new one for each [host]). */
    lateinit var backend: Backend
        private set

    /** The MainActivity of the last [launch], also after it has finished. */
    var activity: MainActivity? = null
        private set

    /** The host's part: backend on 127.0.0.1 with the app pointed at it, Keystore, device profile. */
    fun host(): Backend {
        if (::backend.isInitialized) backend.stop()
        backend = Backend.start()
        System.setProperty("cashlooter.backend", backend.url)
        KeystoreStandIn.install()
        phoneProfile()
        return backend
    }

    /** [host], then [launch]. */
    fun start(compose: ComposeTestRule, deepLink: String? = null): ActivityScenario<MainActivity> {
        host()
        return launch(compose, deepLink)
    }

    /**
     * Launches MainActivity as the launcher icon does, or with [deepLink] as a VIEW intent's data,
     * waits until it has set its content (after the update check's call) or finished, and settles.
     */
    fun launch(compose: ComposeTestRule, deepLink: String? = null): ActivityScenario<MainActivity> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        activity = null
        // Once per application (each test has its own).
        if (watched !== app) app.registerActivityLifecycleCallbacks(callbacks).also { watched = app }
        val intent = if (deepLink == null) {
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).addCategory(Intent.CATEGORY_BROWSABLE)
        }.setClass(app, MainActivity::class.java)
        val scenario = ActivityScenario.launch<MainActivity>(intent)
        scenarios += scenario
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end && !hasContent() && activity?.isFinishing != true) step(compose)
        settle(compose)
        return scenario
    }

    private val scenarios = mutableListOf<ActivityScenario<MainActivity>>()

    private var watched: Application? = null

    /** Notes each MainActivity as [activity] when it is created. */
    private val callbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(a: Activity, state: Bundle?) {
            if (a is MainActivity) activity = a
        }
        override fun onActivityStarted(a: Activity) {}
        override fun onActivityResumed(a: Activity) {}
        override fun onActivityPaused(a: Activity) {}
        override fun onActivityStopped(a: Activity) {}
        override fun onActivitySaveInstanceState(a: Activity, state: Bundle) {}
        override fun onActivityDestroyed(a: Activity) {}
    }

    /**
     * Closes every activity [launch] started (a test's `@After`): a window left open keeps its
     * Compose recomposer registered, and late answers give it work that the next test waits on.
     */
    fun closeAll() {
        scenarios.forEach { it.close() }
        scenarios.clear()
        // Trees are static: each test's application plants its own.
        Timber.uprootAll()
    }

    /** Runs the main looper and Compose's clock for [millis], so network answers and effects land. */
    fun settle(compose: ComposeTestRule, millis: Long = 1500) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) step(compose)
    }

    /**
     * Runs the app until [condition] gives a value other than null or false ([seconds] at most) and
     * returns it; past the deadline the test fails, naming [what] and the screen's texts.
     */
    fun <T : Any> await(compose: ComposeTestRule, what: String, seconds: Int = 20, condition: () -> T?): T {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (true) {
            condition()?.let { if (it != false) return it }
            if (System.currentTimeMillis() > end) throw AssertionError("No $what; on screen: ${texts()}")
            settle(compose, 100)
        }
    }

    /** Waits until a text on screen contains [part]. */
    fun awaitText(compose: ComposeTestRule, part: String) = await(compose, "\"$part\"") { texts().any { part in it } }

    /** The next activity the app starts (a Custom Tab, a share sheet, settings), once it has started one. */
    fun nextStarted(compose: ComposeTestRule): Intent =
        await(compose, "a started activity") { shadowOf(activity).nextStartedActivity }

    /** Taps [node] through its click action (no waiting for Compose to be idle) and lets the app answer. */
    fun tap(compose: ComposeTestRule, node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        settle(compose, 300)
    }

    /** The bottom bar's four items, left to right: the clickables below 86% of the height, once they are there. */
    fun bottomBar(compose: ComposeTestRule): List<SemanticsNode> {
        val height = activity!!.window.decorView.height
        // While two screens cross-fade, both bars are there.
        return await(compose, "the bottom bar") {
            nodes().filter { SemanticsActions.OnClick in it.config && it.boundsInRoot.top > height * 0.86f }.takeIf { it.size == 4 }
        }.sortedBy { it.boundsInRoot.left }
    }

    /** Taps item [index] of the [bottomBar]: 0 home, 1 wallet, 2 refer, 3 user. */
    fun tapBottomBar(compose: ComposeTestRule, index: Int) = tap(compose, bottomBar(compose)[index])

    private fun step(compose: ComposeTestRule) {
        shadowOf(Looper.getMainLooper()).idle()
        compose.mainClock.advanceTimeBy(16)
        Thread.sleep(10)
    }

    private fun hasContent(): Boolean =
        (activity?.findViewById<ViewGroup>(android.R.id.content)?.childCount ?: 0) > 0

    /** The deep link the sign-in stand-in sends back after [email] chose their Google account. */
    fun signInLink(email: String, referEmail: String = "none", andid: String = "none"): String =
        SignInService(backend).deepLink(backend.issueAuthCode(email), referEmail, andid)

    /** The texts on screen, dialogs included (text, editable text, content descriptions), in tree order. */
    fun texts(): List<String> {
        if (activity == null) return emptyList()
        val out = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.let(out::addAll)
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { out.add(it.text) }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { out.add(it.text) }
            node.children.forEach(::walk)
        }
        windows().flatMap(::composeRoots).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    /**
     * The semantics nodes on screen, dialogs included, unmerged, in tree order. Read as they are,
     * without waiting for Compose to be idle (a screen that keeps drawing never is); a node's
     * `config[SemanticsActions.OnClick].action` taps it.
     */
    fun nodes(): List<SemanticsNode> {
        if (activity == null) return emptyList()
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            out.add(node)
            node.children.forEach(::walk)
        }
        windows().flatMap(::composeRoots).forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    /** The root views of every window on screen: the activity's and its dialogs'. */
    private fun windows(): List<View> =
        WindowManagerGlobal.getInstance().let { wm -> wm.viewRootNames.map { wm.getRootView(it) } }

    private fun composeRoots(view: View): List<RootForTest> = when {
        view is RootForTest -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The text of the latest toast, or null (`ShadowToast.showedToast(text)` checks any of them). */
    fun latestToast(): String? = ShadowToast.getTextOfLatestToast()

    /** Draws the activity's window, and any dialog over it, into a PNG (the test class needs `@GraphicsMode(NATIVE)`). */
    fun screenshot(file: File) {
        val view = activity?.window?.decorView ?: return
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        // Dialogs are windows of their own: drawn over the activity, centred (Robolectric places
        // every window at 0,0), with the dimming they ask for.
        windows().filter { it !== view }.forEach { window ->
            val params = window.layoutParams as? WindowManager.LayoutParams
            if (params != null && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
            }
            canvas.save()
            canvas.translate((bitmap.width - window.width) / 2f, (bitmap.height - window.height) / 2f)
            window.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    /**
     * A real phone as the app's security checks see it: a release build of a phone (no emulator
     * markers), developer options, USB and wireless debugging off, Wi-Fi without VPN or proxy.
     */
    fun phoneProfile() {
        ShadowBuild.setBrand("google")
        ShadowBuild.setManufacturer("Google")
        ShadowBuild.setModel("Pixel 8")
        ShadowBuild.setDevice("shiba")
        ShadowBuild.setProduct("shiba")
        ShadowBuild.setHardware("shiba")
        ShadowBuild.setFingerprint("google/shiba/shiba:15/AP4A.250105.002/12701944:user/release-keys")
        ShadowBuild.setTags("release-keys")
        ShadowBuild.setType("user")
        val app = ApplicationProvider.getApplicationContext<Application>()
        Settings.Global.putInt(app.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0)
        Settings.Global.putInt(app.contentResolver, Settings.Global.ADB_ENABLED, 0)
        Settings.Global.putInt(app.contentResolver, "adb_wifi_enabled", 0)
        val cm = app.getSystemService(ConnectivityManager::class.java)!!
        val wifi = ShadowNetworkCapabilities.newInstance()
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, wifi)
        System.clearProperty("http.proxyHost")
        System.clearProperty("http.proxyPort")
    }
}
