/*
 * Starts the app under a test runner and checks what the start does. It covers application setup
 * (dependency graph, Crashlytics flag, Timber tree, offers channel), the device checks that quit
 * with a toast, the update check, the notification permission request, the multi-user report and
 * the first route chosen. Device state is changed through Robolectric shadows and secure or global
 * settings before AppRun launches the activity, and AppRun.phoneProfile() puts it back. Later
 * tests navigate with the bottom bar and open routes by deep link. The last one delivers a push
 * message to the messaging service and checks the notification it posts and the activity it opens.
 */
package com.garmerex.myappcashlooterkj2823

import android.Manifest
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.os.UserManager
import android.provider.Settings
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.components.SingletonComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast
import timber.log.Timber

/** The start of the app: what the started app shows and does. */
@RunWith(AppTestRunner::class)
class StartTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun tearDown() {
        AppRun.closeAll()
        AppRun.backend.stop()
    }

    private fun assertShows(text: String) = AppRun.awaitText(compose, text)

    private fun assertQuits(toast: String) {
        // The quit is seen as isFinishing; the toast is then looked up among all toasts shown
        // since the last reset.
        AppRun.await(compose, "the app to quit") { AppRun.activity!!.isFinishing }
        assertTrue("no toast '$toast'", ShadowToast.showedToast(toast))
    }

    private fun install(packageName: String) = shadowOf(app.packageManager).installPackage(
        PackageInfo().apply {
            this.packageName = packageName
            // Both package names are set so the installed package reports the same name through
            // PackageInfo and its ApplicationInfo.
            applicationInfo = ApplicationInfo().apply { this.packageName = packageName }
        }
    )

    @Test
    fun applicationStartSetsUpCrashlyticsLoggerAndChannel() {
        AppRun.start(compose)
        // resolve() must hand back the Hilt singleton component, showing the application built its
        // graph.
        assertTrue((app as CashLooterApp).resolve() is SingletonComponent)
        // Crashlytics keeps an explicit setting here (its default is no entry).
        val crashlytics = app.getSharedPreferences("com.google.firebase.crashlytics", 0)
        // The default passed here is false, so only an explicit true entry passes.
        assertTrue(crashlytics.getBoolean("firebase_crashlytics_collection_enabled", false))
        assertTrue(Timber.forest().any { it is Timber.DebugTree })
        val channel = app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel("gg_offers")
        assertEquals("Offers", channel.name)
    }

    @Test
    fun eachSecurityCheckQuitsOnItsOwn() {
        AppRun.host()
        // Sets the named global setting to 1, the on value for these switches.
        val global = { name: String -> Settings.Global.putInt(app.contentResolver, name, 1) }
        // Each case pairs one change to a clean phone profile with the only toast it should cause,
        // so a check that fires for the wrong reason fails on the text.
        val cases = listOf<Pair<() -> Any?, String>>(
            {
                ShadowBuild.setFingerprint("generic/sdk_gphone64_x86_64/emu64x:15/AE3A/1:userdebug/dev-keys")
            } to "This app cannot be run on an emulator.",
            { global(Settings.Global.DEVELOPMENT_SETTINGS_ENABLED) } to "Turn Off Developer options for security reasons.",
            { global(Settings.Global.ADB_ENABLED) } to "Turn off USB debugging for security reasons.",
            { global("adb_wifi_enabled") } to "Turn off Wireless debugging for security reasons.",
            {
                val cm = app.getSystemService(ConnectivityManager::class.java)!!
                val vpn = ShadowNetworkCapabilities.newInstance()
                shadowOf(vpn).addTransportType(NetworkCapabilities.TRANSPORT_VPN)
                shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, vpn)
            } to "VPN connections are not allowed.",
            {
                // The proxy is set through Java system properties, and the app answers it with a
                // toast different from the VPN one.
                System.setProperty("http.proxyHost", "proxy.example")
                System.setProperty("http.proxyPort", "8080")
            } to "VPN/Proxy connections are not allowed.",
            { install("com.topjohnwu.magisk") } to "Device root access is not permitted.",
            { install("com.applisto.appcloner") } to "Please uninstall App Cloner for security reasons.",
        )
        for ((breakDevice, toast) in cases) {
            // Resets the device to the clean phone profile before breaking it, so only this case's
            // change is in effect.
            AppRun.phoneProfile()
            // Clears recorded toasts so the count below covers this case only.
            ShadowToast.reset()
            breakDevice()
            AppRun.launch(compose)
            assertQuits(toast)
            // The start ends there: no update check runs on into a toast of its own when it is cut off.
            AppRun.await(compose, "the activity's end") { AppRun.activity!!.isDestroyed }
            AppRun.settle(compose, 500)
            // Exactly one toast: the security one, with nothing from an update check that kept
            // running after the cut-off.
            assertEquals(toast, 1, ShadowToast.shownToastCount())
        }
        // Leaves the clean profile in place for the next test.
        AppRun.phoneProfile()
    }

    @Test
    fun securityChecksRunAgainOnNavigation() {
        AppRun.host()
        AppRun.launch(compose, AppRun.signInLink("dana@example.com"))
        assertShows("Cashlooter")
        Settings.Global.putInt(app.contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 1)
        // Tab 1 is the wallet; the navigation alone runs the checks again, with no relaunch.
        AppRun.tapBottomBar(compose, 1)
        assertQuits("Turn Off Developer options for security reasons.")
    }

    @Test
    fun notificationPermissionIsRequestedUnlessGranted() {
        AppRun.start(compose)
        val request = shadowOf(AppRun.activity).lastRequestedPermission
        // On a first start without the grant, the activity asks for POST_NOTIFICATIONS and nothing
        // else.
        assertEquals(listOf(Manifest.permission.POST_NOTIFICATIONS), request.requestedPermissions.toList())

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        AppRun.launch(compose)
        // Once granted, the next launch makes no request at all.
        assertNull(shadowOf(AppRun.activity).lastRequestedPermission)
    }

    @Test
    fun outdatedVersionStartsAtUpdateScreen() {
        // The backend reports 2.0 as the latest version, which the start treats as an update the
        // user must install first.
        AppRun.host().latestVersion = "2.0"
        AppRun.launch(compose)
        assertShows("Update required")
        // Cleared so the next started activity is the one the Update button opens.
        shadowOf(app).clearNextStartedActivities()
        compose.onNodeWithText("Update").performClick()
        val store = shadowOf(app).nextStartedActivity
        // The button opens the store listing for this app's own package through a market: URI.
        assertEquals("market://details?id=${app.packageName}", store.dataString)
    }

    @Test
    fun failedUpdateCheckQuits() {
        AppRun.host().fail("checkUpdate")
        AppRun.launch(compose)
        assertQuits("Something went wrong, quitting the app.")
        // The sign-in form never shows once the update check fails.
        assertFalse("Login Using Google" in AppRun.texts())
    }

    @Test
    fun secondUserOrClonedProfileStartsAtInfoScreenAndReports() {
        val backend = AppRun.host()
        // A non-system user is the second-user case: the info screen shows and the report carries
        // isu false and uidCount 0.
        shadowOf(app.getSystemService(UserManager::class.java)).setIsSystemUser(false)
        AppRun.launch(compose).use {
            assertShows("This app can't be used here")
            AppRun.await(compose, "the second user's report") { backend.reports().any { !it.isu && it.uidCount == 0 } }
        }

        // A cloned app runs in the main user's system profile, under another user id (here 10).
        shadowOf(app.getSystemService(UserManager::class.java)).setIsSystemUser(true)
        // Android builds a uid as user id × 100000 + app id, so 10 × 100_000 + 10_123 = 1_010_123
        // is app id 10123 under user 10, which the report must carry as uidCount 10.
        ShadowProcess.setUid(10 * 100_000 + 10_123)
        AppRun.launch(compose)
        assertShows("This app can't be used here")
        AppRun.await(compose, "the clone's report") { backend.reports().any { it.isu && it.uidCount == 10 } }
    }

    @Test
    fun startsAtSignInUntilSignedInThenAtHome() {
        // use closes this first activity so each later launch starts again from the launcher.
        AppRun.start(compose).use { assertShows("Login Using Google") }
        AppRun.launch(compose, AppRun.signInLink("bruno@example.com")).use { assertShows("Cashlooter") }
        // Opened again from the launcher: home is the start.
        AppRun.launch(compose)
        assertShows("Cashlooter")
        // Checked by substring, so no text node anywhere may contain the sign-in label.
        assertFalse(AppRun.texts().any { "Login Using Google" in it })
    }

    @Test
    fun blockedAndMaintenanceDialogsRenderOnTheirRoutes() {
        // Each route renders its dialog when opened directly by deep link.
        AppRun.start(compose, "android-app://androidx.navigation/alertDialog").use { assertShows("Your Account is Blocked.") }
        AppRun.launch(compose, "android-app://androidx.navigation/alertDialog1")
        assertShows("Server is Under Maintenance.")
    }

    @Test
    fun bottomBarOpensHomeWalletReferAndUser() {
        AppRun.host()
        AppRun.launch(compose, AppRun.signInLink("asha@example.com"))
        assertShows("Cashlooter")
        AppRun.tapBottomBar(compose, 1)
        assertShows("My Wallet")
        AppRun.tapBottomBar(compose, 2)
        assertShows("Refer & Earn")
        // Back from Refer returns to Wallet, not Home, so Wallet stays under the tab it led to;
        // the same holds for the User tab.
        AppRun.activity!!.onBackPressedDispatcher.onBackPressed()
        assertShows("My Wallet")
        AppRun.tapBottomBar(compose, 3)
        assertShows("Daily Check-in")
        AppRun.activity!!.onBackPressedDispatcher.onBackPressed()
        assertShows("My Wallet")
        AppRun.tapBottomBar(compose, 0)
        assertShows("Cashlooter")
    }

    @Test
    fun pushMessageNotifiesOnGgOffersAndOpensTheApp() {
        AppRun.start(compose)
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        val message = Bundle().apply {
            // These gcm.n keys give the message a notification title and body as the messaging
            // library reads them; both must reach the posted notification.
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "New offer")
            putString("gcm.n.body", "Earn 500 coins today")
        }
        service.onMessageReceived(RemoteMessage(message))
        // The service posts under id 0 on the gg_offers channel that the application start
        // created.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(0)
        assertEquals("gg_offers", notification.channelId)
        assertEquals("New offer", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Earn 500 coins today", notification.extras.getString(Notification.EXTRA_TEXT))
        // Cleared first so the activity checked is the one the notification's pending intent
        // starts.
        shadowOf(app).clearNextStartedActivities()
        notification.contentIntent.send()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }
}
