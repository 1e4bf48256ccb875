/*
 * Drives the web-game flow end to end under Robolectric, with the Compose test rule, a local
 * backend and the ad SDK stubs. Each test signs in through openGames and taps a game. It answers
 * the consent dialog, and play then waits for the VIEW intent that opens the game. Time on the
 * main looper is advanced by hand to reach the delayed reward, and the backend balance,
 * notifications and toasts are then checked. The ad stubs keep their state in static fields, so
 * resetAds runs both before and after each test.
 */
package com.garmerex.myappcashlooterkj2823

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.applovin.adview.AppLovinIncentivizedInterstitial
import com.applovin.sdk.AppLovinSdk
import com.unity3d.ads.UnityAds
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The web games, reached from the offer grid's games banner, signed in. */
@RunWith(AppTestRunner::class)
class WebGameTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * The sign-in address, also the key for every backend balance lookup before and after a play.
     */
    private val email = "asha@example.com"
    /**
     * Names as the list shows them: games[0] is play's default and the text openGames waits for,
     * and games[1] opens the g-fruit-slice URL in the first test.
     */
    private val games = listOf("Stack Tower", "Fruit Slice", "Road Hop")

    /**
     * The stubs' shown lists and failAds switches are static, so clearing them keeps one test's
     * failure switch or counts from reaching the next.
     */
    @Before
    fun resetAds() {
        UnityAds.reset()
        AppLovinSdk.reset()
        AppLovinIncentivizedInterstitial.reset()
    }

    @After
    fun tearDown() {
        AppRun.closeAll()
        resetAds()
        AppRun.backend.stop()
    }

    /** Signs in, taps the games banner and waits for the list. */
    private fun openGames() {
        AppRun.host()
        AppRun.launch(compose, AppRun.signInLink(email))
        compose.onNodeWithText("Play & Earn").performClick()
        AppRun.await(compose, "the game list") { games[0] in AppRun.texts() }
    }

    /** The VIEW intents started since the last call (the app also asks for permissions). */
    private fun startedTabs(): List<Intent> =
        generateSequence { shadowOf(AppRun.activity).nextStartedActivity }.filter { it.action == Intent.ACTION_VIEW }.toList()

    /** Opens a game's consent dialog and confirms it. */
    private fun confirm(game: String) {
        // Drains the started-activity queue, since nextStartedActivity pops each intent, so the
        // later call in play sees only what this confirmation starts.
        startedTabs()
        compose.onNodeWithText(game).performClick()
        AppRun.await(compose, "the consent dialog") { "Confirm" in AppRun.texts() }
        compose.onNodeWithText("Confirm").performClick()
    }

    /** [confirm]s [game] and returns the Custom Tab it opens, once opened. */
    private fun play(game: String = games[0]): Intent {
        confirm(game)
        // singleOrNull gives null while no VIEW intent has been started since the drain in
        // confirm, so the wait ends on the one tab this confirmation opens.
        return AppRun.await(compose, "the game's Custom Tab") { startedTabs().singleOrNull() }
    }

    private fun notifications(): List<Notification> {
        val manager = AppRun.activity!!.getSystemService(NotificationManager::class.java)
        return shadowOf(manager).allNotifications
    }

    @Test
    fun playingAGameShowsAnAdOpensItAndCreditsTheRewardAfter35Seconds() {
        openGames()
        assertTrue(ShadowToast.showedToast("Please wait Game is loading"))
        assertTrue(AppRun.texts().containsAll(games))

        compose.onNodeWithText(games[1]).performClick()
        AppRun.await(compose, "the consent dialog") { "Dismiss" in AppRun.texts() }
        compose.onNodeWithText("Dismiss").performClick()
        AppRun.await(compose, "the dialog to close") { "Confirm" !in AppRun.texts() }

        val before = AppRun.backend.balance(email)
        val tab = play(games[1])
        assertEquals(listOf("Rewarded_Android"), UnityAds.shown)
        assertEquals(AppRun.backend.url + "game/g-fruit-slice", tab.dataString)
        // 30 seconds in, no reward notification exists yet; 5 more seconds make 35, when the
        // 10-coin reward and its notification arrive.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertTrue(notifications().isEmpty())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        AppRun.await(compose, "the reward") { AppRun.backend.balance(email) == before + 10 }
        assertEquals("Got Game Reward!", notifications().single().extras.getString(Notification.EXTRA_TITLE))
        AppRun.await(compose, "the server's answer") { ShadowToast.showedToast("Game reward of 10 coins added") }
    }

    @Test
    fun playsAlternateNetworksAndFallBackWhenOneFails() {
        openGames()
        play()
        assertEquals(1, UnityAds.shown.size)
        // The second play (count 1) takes AppLovin.
        play()
        assertEquals(1, AppLovinIncentivizedInterstitial.shown.size)
        assertEquals(1, UnityAds.shown.size)
        // Unity's turn, Unity fails: AppLovin shows instead.
        UnityAds.failAds = true
        play()
        assertEquals(2, AppLovinIncentivizedInterstitial.shown.size)
        // AppLovin's turn, AppLovin fails: Unity shows instead.
        UnityAds.failAds = false
        AppLovinSdk.failAds = true
        play()
        assertEquals(2, UnityAds.shown.size)
        // Both fail: no ad, no game.
        UnityAds.failAds = true
        // confirm rather than play, because play would wait for a tab that never opens; settle
        // lets the attempt finish before the queue is checked.
        confirm(games[0])
        AppRun.settle(compose)
        assertEquals(emptyList<Intent>(), startedTabs())
        assertEquals(listOf(2, 2), listOf(UnityAds.shown.size, AppLovinIncentivizedInterstitial.shown.size))
    }

    @Test
    fun aFailedRewardRequestShowsTheErrorToast() {
        openGames()
        AppRun.backend.fail("getgamereward")
        val before = AppRun.backend.balance(email)
        play()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(35))
        AppRun.await(compose, "the error toast") { ShadowToast.showedToast("Can't give Games Reward") }
        // The 0.0 delta requires the balance to be exactly unchanged after the failed reward
        // request.
        assertEquals(before, AppRun.backend.balance(email), 0.0)
    }
}
