package com.garmerex.myappcashlooterkj2823

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Base64
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import com.garmerex.myappcashlooterkj2823.data.models.Token
import com.valmenex.AppModule
import com.valmenex.CryptoManager
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.SignInService

/** J7–J9: the sign-in form, the sign-in deep link and the login-issue help, on the started app. */
@RunWith(AppTestRunner::class)
class SignInTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @After
    fun stop() {
        AppRun.closeAll()
        AppRun.backend.stop()
    }

    /** Runs the app until [done] holds (15 s at most) and returns its value. */
    private fun <T : Any> await(what: String, done: () -> T?): T {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            done()?.let { return it }
            check(System.currentTimeMillis() < end) { "no $what; screen: ${AppRun.texts()}" }
            AppRun.settle(compose, 100)
        }
    }

    private fun onScreen(text: String) = text in AppRun.texts()

    private fun nextStarted(): Intent = await("started activity") { shadowOf(AppRun.activity!!).nextStartedActivity }

    /** The user row as the app stored it, read through the app's own database and DAO. */
    private fun storedUser(): Token? {
        val db = AppModule.provideTokenDatabase(app)
        return try { runBlocking<Token?> { db.getTokenDao().getToken() } } finally { db.close() }
    }

    private fun signedIn() = app.getSharedPreferences("SignInPrefs", Context.MODE_PRIVATE).getBoolean("isSignedIn", false)

    @Test
    fun googleButtonOpensOAuthInCustomTabWithInviteCodeAndDeviceId() {
        AppRun.host()
        // A phone always has an ANDROID_ID; the host's device profile does not set one.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f1e2d3c4b5a6978")
        AppRun.launch(compose)
        val field = compose.onNode(hasSetTextAction())
        fun tapGoogle(): JSONObject {
            compose.onNodeWithText("Login Using Google").performClick()
            val tab = nextStarted()
            assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION))
            val url = tab.data!!
            assertEquals("accounts.google.com", url.host)
            return JSONObject(String(Base64.decode(url.getQueryParameter("state"), Base64.URL_SAFE)))
        }
        field.performTextInput("TYPO1")
        compose.onNodeWithContentDescription("Clear Invite Code").performClick()
        assertEquals("none", tapGoogle().getString("referEmail"))
        field.performTextInput("INV42")
        val state = tapGoogle()
        assertEquals("INV42", state.getString("referEmail"))
        assertEquals("5f1e2d3c4b5a6978", state.getString("andid"))
    }

    @Test
    fun signInLinkRegistersStoresTokenEncryptedAndGoesHome() {
        val backend = AppRun.host()
        backend.delay("signin", 6000)
        AppRun.launch(compose, AppRun.signInLink("new.user@example.com", andid = "5f1e2d3c4b5a6978")).use {
            compose.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertExists()
            assertEquals(emptyList<String>(), AppRun.texts())
            await("home") { onScreen("Spinn Image").takeIf { it } }
        }
        val server = backend.user("new.user@example.com")!!
        assertEquals("5f1e2d3c4b5a6978", server.andid)
        val row = storedUser()!!
        assertEquals("new.user@example.com", row.userEmail)
        assertFalse(row.tokenValue.contains(server.token))
        assertEquals(server.token, CryptoManager.decrypt(row.tokenValue))
        assertTrue(signedIn())
        AppRun.launch(compose)
        await("home again") { onScreen("Spinn Image").takeIf { it } }
    }

    @Test
    fun loginIssueRouteOpensOpenByDefaultSettings() {
        AppRun.start(compose, "android-app://androidx.navigation/LoginIssue")
        compose.onNodeWithText("Resolve Login Issue").performClick()
        val settings = nextStarted()
        assertEquals(Settings.ACTION_APP_OPEN_BY_DEFAULT_SETTINGS, settings.action)
        assertEquals(Uri.parse("package:${app.packageName}"), settings.data)
    }

    @Test
    fun envelopeThatDoesNotDecryptLeavesSignInScreen() {
        val backend = AppRun.host()
        val data = AppRun.signInLink("new.user@example.com").substringAfter("data=")
        val tampered = (if (data[0] == 'A') "B" else "A") + data.drop(1)
        for (envelope in listOf("not-an-envelope", tampered)) {
            AppRun.launch(compose, "${SignInService.CALLBACK}?data=$envelope").use {
                assertTrue(envelope, onScreen("Login Using Google"))
            }
        }
        assertFalse(backend.hasAccount("new.user@example.com"))
        assertNull(storedUser())
    }

    @Test
    fun registrationTheServerRefusesLeavesSignInWithMessage() {
        val backend = AppRun.host()
        AppRun.launch(compose, SignInService(backend).deepLink("not-issued", "none", "5f1e2d3c4b5a6978"))
        await("sign-in form") { onScreen("Login Using Google").takeIf { it } }
        assertTrue(ShadowToast.showedToast("Sign in failed, please try again"))
        assertNull(storedUser())
        assertFalse(signedIn())
    }
}
