/*
 * Checks the sign-in flow from launch to a stored session: the Google button's custom-tab URL and
 * its encoded state, and the deep link that completes registration. It also checks how bad
 * envelopes or refused registrations leave the user at the sign-in form. SignInService plays the
 * sign-in side, turning the URL the app opened into the deep link the app receives, which the test
 * then launches. Results are read back from the backend, the app's token database and the
 * SignInPrefs shared preferences. After each test, every activity is closed and the backend
 * stopped.
 */
package com.garmerex.myappcashlooterkj2823

import android.app.Application
import android.content.Context
import android.net.Uri
import android.provider.Settings
import android.util.Base64
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import org.robolectric.shadows.ShadowToast
import standin.SignInService

/** The sign-in form, the sign-in deep link and the login-issue help, on the started app. */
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

    private fun onScreen(text: String) = text in AppRun.texts()

    private fun spinner() = AppRun.nodes().any {
        // Only an indeterminate progress bar counts, read from the semantics nodes directly rather
        // than through the compose finders.
        it.config.getOrNull(SemanticsProperties.ProgressBarRangeInfo) == ProgressBarRangeInfo.Indeterminate
    }

    /** The user row as the app stored it, read through the app's own database and DAO. */
    private fun storedUser(): Token? {
        val db = AppModule.provideTokenDatabase(app)
        // The database is closed in finally so a failed read does not leave a handle open for the
        // next read or test.
        return try { runBlocking<Token?> { db.getTokenDao().getToken() } } finally { db.close() }
    }

    /**
     * false is the default, so a missing entry reads as not signed in.
     */
    private fun signedIn() = app.getSharedPreferences("SignInPrefs", Context.MODE_PRIVATE).getBoolean("isSignedIn", false)

    @Test
    fun googleButtonOpensOAuthInCustomTabWithInviteCodeAndDeviceId() {
        AppRun.host()
        // A phone always has an ANDROID_ID; the host's device profile does not set one.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f1e2d3c4b5a6978")
        AppRun.launch(compose)
        // The invite code field is the only text field on the sign-in screen.
        val field = compose.onNode(hasSetTextAction())
        fun tapGoogle(): JSONObject {
            compose.onNodeWithText("Login Using Google").performClick()
            val tab = AppRun.nextStarted(compose)
            assertTrue(tab.hasExtra(CustomTabsIntent.EXTRA_SESSION))
            val url = tab.data!!
            assertEquals("accounts.google.com", url.host)
            // The state query parameter is URL-safe Base64 of a JSON object, decoded here to read
            // what the app put in it.
            return JSONObject(String(Base64.decode(url.getQueryParameter("state"), Base64.URL_SAFE)))
        }
        field.performTextInput("TYPO1")
        // Clearing the typed code makes the app send "none" as referEmail, not the leftover text.
        compose.onNodeWithContentDescription("Clear Invite Code").performClick()
        assertEquals("none", tapGoogle().getString("referEmail"))
        field.performTextInput("INV42")
        val state = tapGoogle()
        assertEquals("INV42", state.getString("referEmail"))
        // andid is the ANDROID_ID written into secure settings above.
        assertEquals("5f1e2d3c4b5a6978", state.getString("andid"))
    }

    @Test
    fun signInLinkRegistersStoresTokenEncryptedAndGoesHome() {
        val backend = AppRun.host()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5f1e2d3c4b5a6978")
        // The user taps Google and picks their account: the sign-in service sends back the deep link.
        val link = AppRun.launch(compose).use {
            compose.onNodeWithText("Login Using Google").performClick()
            // signIn takes the custom-tab URL the app just opened and returns the deep link for
            // that account; use then closes this first activity so the next launch starts with the
            // link.
            SignInService(backend).signIn(AppRun.nextStarted(compose).dataString!!, "new.user@example.com")
        }
        // Registration takes a while (within the app's 4 s limit): a spinner alone meanwhile.
        backend.delay("signin", 3000)
        AppRun.launch(compose, link).use {
            AppRun.await(compose, "the spinner") { spinner() }
            // While registration is delayed, the screen has no text nodes at all, only the
            // spinner.
            assertEquals(emptyList<String>(), AppRun.texts())
            AppRun.await(compose, "home") { onScreen("Spinn Image") }
        }
        val server = backend.user("new.user@example.com")!!
        assertEquals("5f1e2d3c4b5a6978", server.andid)
        val row = storedUser()!!
        assertEquals("new.user@example.com", row.userEmail)
        // The stored token must not contain the server's token as plain text, yet must decrypt
        // back to it through CryptoManager.
        assertFalse(row.tokenValue.contains(server.token))
        assertEquals(server.token, CryptoManager.decrypt(row.tokenValue))
        assertTrue(signedIn())
        // A plain launch with no link must go straight home from the stored session.
        AppRun.launch(compose)
        AppRun.await(compose, "home again") { onScreen("Spinn Image") }
    }

    @Test
    fun loginIssueRouteOpensOpenByDefaultSettings() {
        AppRun.start(compose, "android-app://androidx.navigation/LoginIssue")
        compose.onNodeWithText("Resolve Login Issue").performClick()
        val settings = AppRun.nextStarted(compose)
        assertEquals(Settings.ACTION_APP_OPEN_BY_DEFAULT_SETTINGS, settings.action)
        // The settings intent targets this app's own package through a package: URI.
        assertEquals(Uri.parse("package:${app.packageName}"), settings.data)
    }

    @Test
    fun envelopeThatDoesNotDecryptLeavesSignInScreen() {
        val backend = AppRun.host()
        val data = AppRun.signInLink("new.user@example.com").substringAfter("data=")
        // Swaps the first character between A and B, so the envelope keeps its length but no
        // longer matches what was issued.
        val tampered = (if (data[0] == 'A') "B" else "A") + data.drop(1)
        for (envelope in listOf("not-an-envelope", tampered)) {
            AppRun.launch(compose, "${SignInService.CALLBACK}?data=$envelope").use {
                // The envelope is the assertion message, so a failure names which input got past.
                assertTrue(envelope, onScreen("Login Using Google"))
            }
        }
        assertFalse(backend.hasAccount("new.user@example.com"))
        assertNull(storedUser())
    }

    @Test
    fun registrationTheServerRefusesLeavesSignInWithMessage() {
        val backend = AppRun.host()
        // The backend refuses the registration this link asks for; the app must show the toast,
        // store no row and leave the signed-in flag unset.
        AppRun.launch(compose, SignInService(backend).deepLink("not-issued", "none", "5f1e2d3c4b5a6978"))
        AppRun.await(compose, "sign-in form") { onScreen("Login Using Google") }
        assertTrue(ShadowToast.showedToast("Sign in failed, please try again"))
        assertNull(storedUser())
        assertFalse(signedIn())
    }
}
