package com.fentavio.appsprize

import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.fentavio.appsprize.ui.AppsPrizeActivity
import com.garmerex.myappcashlooterkj2823.AppRun
import com.garmerex.myappcashlooterkj2823.AppTestRunner
import com.valmenex.ApiService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** The AppsPrize receiver and activity, in the started app. */
@RunWith(AppTestRunner::class)
class AppsPrizeTest {
    @get:Rule val compose = createEmptyComposeRule()
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        ApiService.reset()
        AppRun.start(compose)
    }

    @After
    fun tearDown() {
        AppRun.closeAll()
        AppRun.backend.stop()
    }

    private fun send(intent: Intent, names: List<String>) =
        app.sendBroadcast(intent.putStringArrayListExtra("package_names", ArrayList(names)))

    private fun blockApps() = Intent("com.fentavio.appsprize.ACTION_BLOCK_APP").setPackage(app.packageName)

    @Test
    fun blockAppsBroadcastQueuesTasksThatHandTheNamesToTheOfferWall() {
        send(blockApps(), listOf("a.one", "a.two"))
        send(blockApps(), listOf("b.one"))
        // Another action reaches the receiver only when addressed to it.
        send(Intent("com.fentavio.appsprize.OTHER").setClass(app, AppsPrizeInstallReceiver::class.java), listOf("c.one"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(listOf("a.one", "a.two"), listOf("b.one")), ApiService.blocked)
        assertTrue(ShadowLog.getLogsForTag("[AppsPrize] ").any { "Invalid action" in it.msg })
    }

    @Test
    fun appsPrizeActivityOpens() {
        ActivityScenario.launch(AppsPrizeActivity::class.java).use {
            assertEquals(Lifecycle.State.RESUMED, it.state)
        }
    }
}
