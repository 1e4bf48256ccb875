/*
 * Drives the refer and user tabs of the running app against the test backend, after each test
 * signs in through a sign-in deep link and waits for the bottom bar. Each test opens a tab by
 * index (2 for refer, 3 for user) and taps by visible text. It then checks the screen, the intents
 * the activity started, the ad counters or the backend's balance. The before-method clears started
 * activities and ad counters so each test sees only its own. The after-method resets the ad
 * failure switches and stops the backend.
 */
package com.garmerex.myappcashlooterkj2823

import android.app.Application
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ApplicationProvider
import com.applovin.adview.AppLovinIncentivizedInterstitial
import com.applovin.sdk.AppLovinSdk
import com.unity3d.ads.UnityAds
import com.valmenex.ApplyPromoCodeAction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.AdvertisingIdStandIn

/** The refer screen and the user screen, signed in as asha and reached through the bottom bar. */
@RunWith(AppTestRunner::class)
class ReferTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val email = "asha@example.com"
    /**
     * Read through a getter so each use sees the backend that AppRun.host() set up for the current
     * test.
     */
    private val backend get() = AppRun.backend

    @Before
    fun signIn() {
        AppRun.host()
        AppRun.launch(compose, AppRun.signInLink(email))
        AppRun.bottomBar(compose)
        // Without this, nextStartedActivity in the share test would return the permission request
        // the start made instead of the share intent.
        shadowOf(AppRun.activity).clearNextStartedActivities() // the start's own (permission request)
        AppLovinIncentivizedInterstitial.reset()
        UnityAds.shown.clear()
    }

    @After
    fun tearDown() {
        AppRun.closeAll()
        // These switches are set on the ad classes, not on this instance, so a test that fails ads
        // would otherwise make every later test in the process fail them too.
        AppLovinSdk.failAds = false
        UnityAds.failAds = false
        backend.stop()
    }

    @Test
    fun referScreenShowsTheInviteCodeAndSharesIt() {
        val code = backend.user(email)!!.inviteCode
        // The device has an app that takes shared text.
        val target = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "chat.example"; name = "chat.example.Share" } }
        shadowOf(ApplicationProvider.getApplicationContext<Application>().packageManager)
            .addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/plain"), target)
        openBarItem(2)
        // The invite line is one text node with a newline between the label and the code, so the
        // match is on the whole string.
        AppRun.await(compose, "the invite code") { "Your Invite Code : \n$code" in AppRun.texts() }
        compose.onNodeWithContentDescription("Share").performClick()
        // The share intent is the first activity started since the before-method cleared the list,
        // and the registered resolve info gives it a target.
        val sent = shadowOf(AppRun.activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains(code))
    }

    @Test
    fun checkInCreditsOnceAndSaysSoTheSecondTime() {
        val before = backend.balance(email)
        openBarItem(3)
        tap("Daily Check-in")
        AppRun.awaitText(compose, "Daily check-in: ")
        // Balances are doubles, so they are compared within 0.001; the first check-in adds 20 and
        // the refused second one leaves the sum at before + 20.
        assertEquals(before + 20, backend.balance(email), 0.001)
        tap("Daily Check-in")
        AppRun.awaitText(compose, "already claimed")
        assertEquals(before + 20, backend.balance(email), 0.001)
    }

    @Test
    fun promoCodeIsAppliedAfterTheRewardedAdAndUnknownOrReusedCodesAreRefused() {
        val before = backend.balance(email)
        openBarItem(3)
        applyPromo("WELCOME50")
        AppRun.awaitText(compose, "Promo code WELCOME50 applied")
        // The AppLovin ad is shown once before the code is credited; the unknown and reused codes
        // after it are refused and leave the balance at before + 50.
        assertEquals(1, AppLovinIncentivizedInterstitial.shown.size)
        assertEquals(before + 50, backend.balance(email), 0.001)
        applyPromo("NOSUCHCODE")
        AppRun.awaitText(compose, "Invalid promo code")
        applyPromo("WELCOME50")
        AppRun.awaitText(compose, "Promo code WELCOME50 already used")
        assertEquals(before + 50, backend.balance(email), 0.001)
        // An action without a promo hashes like one with it, e.g. as a key.
        val activity = AppRun.activity!!
        // Two actions built from the same activity and a null promo must be equal and hash alike,
        // or the set lookup fails.
        assertTrue(ApplyPromoCodeAction(activity, null) in hashSetOf(ApplyPromoCodeAction(activity, null)))
    }

    @Test
    fun historyAndSupportOpenTheirPagesForTheUser() {
        openBarItem(3)
        tap("Transaction History")
        // The history page carries the signed-in email in its query; the support page carries
        // AdvertisingIdStandIn.id under lzdid.
        val history = AppRun.nextStarted(compose)
        assertEquals("https://rewards-app.example/transhistory?useremail=$email", history.dataString)
        tap("Support")
        val support = AppRun.nextStarted(compose)
        assertEquals(AdvertisingIdStandIn.id, support.data!!.getQueryParameter("lzdid"))
    }

    @Test
    fun deleteAccountConfirmedRemovesTheAccountAndShowsTheAnswer() {
        openBarItem(3)
        tap("Delete Account")
        // "Delete" is the confirm button of the dialog the first tap opens.
        tap("Delete")
        AppRun.awaitText(compose, "Account $email deleted")
        assertFalse(backend.hasAccount(email))
    }

    @Test
    fun promoFallsBackToUnityWhenAppLovinFailsAndSaysTryAgainWhenBothFail() {
        val before = backend.balance(email)
        openBarItem(3)
        AppLovinSdk.failAds = true
        applyPromo("WELCOME50")
        AppRun.awaitText(compose, "Promo code WELCOME50 applied")
        // With AppLovin failing, the reward ad comes from Unity Ads instead and the code is still
        // applied.
        assertEquals(1, UnityAds.shown.size)
        UnityAds.failAds = true
        applyPromo("FESTIVE100")
        AppRun.await(compose, "the toast") { ShadowToast.showedToast("Try Again Later!!") }
        // Settles so any late credit would already show: FESTIVE100 must not be applied once both
        // ads fail, leaving before + 50.
        AppRun.settle(compose)
        assertEquals(before + 50, backend.balance(email), 0.001)
    }

    @Test
    fun failedCheckInLeavesNoSpinnerAndShowsTheError() {
        // Makes the check-in endpoint fail, so the tap goes through the error path.
        backend.fail("applydailycheckincashlooter")
        openBarItem(3)
        tap("Daily Check-in")
        AppRun.awaitText(compose, "Can't fetch CheckIn Details")
        AppRun.settle(compose)
        // Any node with progress range info counts as a spinner, so zero means the loading
        // indicator was removed after the error.
        val spinners = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.ProgressBarRangeInfo))
        assertEquals(0, spinners.fetchSemanticsNodes().size)
    }

    private fun openBarItem(index: Int) {
        AppRun.tapBottomBar(compose, index)
        AppRun.settle(compose)
    }

    private fun tap(text: String) {
        // onNode needs exactly one match, so the text must name one clickable node; the settle
        // lets the tap's work finish before the next step.
        compose.onNode(hasText(text) and hasClickAction()).performClick()
        AppRun.settle(compose, 300)
    }

    private fun applyPromo(code: String) {
        tap("Apply Promo Code")
        // The promo dialog holds the only text field on screen, so hasSetTextAction finds it
        // uniquely; "Watch Ad" starts the rewarded ad that the code waits on.
        compose.onNode(hasSetTextAction()).performTextReplacement(code)
        tap("Apply")
        tap("Watch Ad")
    }
}
