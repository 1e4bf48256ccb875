/*
 * Drives the app through Compose UI tests under AppTestRunner. Each test signs a user in through
 * AppRun's sign-in link and waits for the home screen. It then scrolls the home grid, taps cards
 * and checks one of three things: the activity the tap starts, the records that OfferWall and
 * ValmeNex keep, or the clicks and faults of AppRun's backend. Set-up clears those SDK records
 * before each test, and tear-down closes the app, restores the phone profile and stops the
 * backend. The helpers poll until nodes appear, and drainStarted empties the started-activity
 * queue so that each nextStarted check sees only the latest tap's intent.
 */
package com.garmerex.myappcashlooterkj2823

import android.graphics.SurfaceTexture
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import com.garmerex.myappcashlooterkj2823.presentation.offerscreen.screenComp.IncentiveBlitz
import com.pubscale.sdkone.offerwall.OfferWall
import com.valmenex.ValmeNex
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import standin.AdvertisingIdStandIn

/** Home offer list, spin image, offer-wall cards and offer detail, signed in as asha (IN). */
@RunWith(AppTestRunner::class)
class OffersTest {
    /**
     * This rule starts no activity of its own, so nodes exist only after signIn has launched the
     * app through AppRun.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val email = "asha@example.com"
    /**
     * This is a getter, so every use reads AppRun.backend at that moment rather than a value
     * captured when the test object was built.
     */
    private val backend get() = AppRun.backend

    @Before
    fun host() {
        AppRun.host()
        // Clearing launchCount here is what lets the later assertEquals(1, OfferWall.launchCount)
        // count only this test's launch.
        OfferWall.reset()
        ValmeNex.reset()
    }

    @After
    fun tearDown() {
        AppRun.closeAll()
        AppRun.phoneProfile()
        backend.stop()
    }

    @Test
    fun homeListsTheCountrysOffersWithoutTheCompletedOnes() {
        signIn(email)
        // 102 is completed for asha; 101 and 103 are the IN offers left, each with its price pill.
        for (offer in backend.offersFor("IN").filter { it.id != 102 }) {
            scrollTo(hasText(offer.name))
            // The expected pill is "₹ " plus the payout of the offer's "initial" event; an offer
            // with no such event expects "₹ 0".
            val initial = offer.events.firstOrNull { it.name == "initial" }?.payout ?: 0
            compose.onNode(hasText(offer.name) and hasText("₹ $initial")).assertExists()
        }
        assertAbsent("Farm Story.Sim")
    }

    @Test
    fun failingServerShowsTheErrorAndRetryReloads() {
        // The fault is cleared before Retry is tapped, so the offer only appears if Retry triggers
        // a fresh fetch.
        backend.fail("offerscashlooter")
        signIn(email)
        AppRun.awaitText(compose, "No Offers Available")
        backend.clearFaults()
        compose.onNodeWithText("Retry").performClick()
        scrollTo(hasText("Word Quest.Puzzle"))
        // This confirms that the reloaded grid replaced the error text rather than showing both.
        assertFalse(AppRun.texts().contains("No Offers Available"))
    }

    @Test
    fun spinImageOpensTheSpinPageWithTheAdvertisingId() {
        signIn(email)
        compose.onNodeWithContentDescription("Spinn Image").performClick()
        // The started intent must carry a URI, or data!! throws; its "did" query parameter must
        // equal AdvertisingIdStandIn.id.
        assertEquals(AdvertisingIdStandIn.id, AppRun.nextStarted(compose).data!!.getQueryParameter("did"))
    }

    @Test
    fun eachWallCardOpensItsWallForTheUser() {
        signIn(email)
        // Each pair is a card label and the host its page must open on; Play Games and BitcoAds
        // expect the same host.
        val walls = listOf("Play Games" to "offers-portal.example", "CPX" to "offers.cpx-research.com",
            "BitcoAds" to "offers-portal.example", "Adscend" to "asmwall.com")
        for ((label, host) in walls) {
            tap(hasText(label))
            val page = AppRun.nextStarted(compose).data!!
            assertEquals(host, page.host)
            // The URL must end with "=" followed by the raw email, so the email is the last query
            // value.
            assertTrue(page.toString(), page.toString().endsWith("=$email"))
        }
        // The Bitco surface is handed over once its TextureView has one.
        scrollTo(hasText("BitcoAds"))
        // The list is cleared so that the assertion below sees only the key from the call that
        // follows.
        IncentiveBlitz.shown.clear()
        // single() fails if the window holds no TextureView or more than one; views() walks the
        // whole view tree.
        val texture = views(AppRun.activity!!.window.decorView).filterIsInstance<TextureView>().single()
        // The listener is called by hand with a SurfaceTexture of texture name 0 and a 300 by 170
        // size.
        texture.surfaceTextureListener!!.onSurfaceTextureAvailable(SurfaceTexture(0), 300, 170)
        assertEquals(listOf(BuildConfig.bitc), IncentiveBlitz.shown)
        // The TimeWall card shows no text: the grid's one clickable without any.
        tap(hasAnyAncestor(hasScrollAction()) and SemanticsMatcher("no text") {
            SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config
        })
        assertEquals("https://timewall.io/users/login?oid=YOUR_TIMEWALL_OID&uid=$email", AppRun.nextStarted(compose).dataString)
        // Telegram asks the server for the user's link, again on a second tap.
        val telegram = "https://t.me/example_rewards?start=${backend.user(email)!!.uid}"
        // Both taps must start the same link, so a second tap has to open it again rather than do
        // nothing.
        repeat(2) {
            tap(hasText("Telegram"))
            assertEquals(telegram, AppRun.nextStarted(compose).dataString)
        }
        // A user in IN gets PubScale and ValmeNex set up, and their cards open them.
        assertEquals(email, OfferWall.config.uniqueId)
        assertEquals(email, ValmeNex.getInstance().userId)
        tap(hasText("PubScale"))
        assertEquals(1, OfferWall.launchCount)
        tap(hasText("Play Time"))
        assertEquals(1, ValmeNex.getInstance().openCount)
    }

    @Test
    fun userOutsideIndiaGetsNoValmeNexNorTheirCards() {
        signIn("bruno@example.com")
        // Waiting for the OfferWall init first means the ValmeNex check below runs after the app's
        // SDK set-up, not before it.
        AppRun.await(compose, "the PubScale set-up") { OfferWall.initialized }
        // Reaching this offer shows the grid has loaded, so the absences checked below are not
        // just loading gaps.
        scrollTo(hasText("Samba Beats"))
        assertFalse(ValmeNex.getInstance().isInitialized)
        assertAbsent("PubScale")
        assertAbsent("Play Time")
    }

    @Test
    fun installFollowsTheTrackingRedirectsAndOpensTheFinalPage() {
        // A '+' in the email reaches the tracking server as it is.
        val plusEmail = "asha+offers@example.com"
        signIn(plusEmail)
        openDetail("Word Quest.Puzzle")
        compose.onNodeWithText("Install").performClick()
        // The started page is the backend's offer/101 address, offer 101 being the one the click
        // below must name.
        assertEquals("${backend.url}offer/101", AppRun.nextStarted(compose).dataString)
        assertTrue(ShadowToast.showedToast("Please wait it can take 5 - 10 seconds"))
        // single() requires exactly one recorded click for the Install tap.
        val click = backend.clicks().single()
        assertEquals(101, click.offerId)
        assertEquals(plusEmail, click.params["sub_aff_id"])
        assertEquals("Word Quest", click.params["aff_click_id"])
        assertEquals(AdvertisingIdStandIn.id, click.params["googleaid"])
    }

    @Test
    fun installRefusesWithoutInternetAndUnderAVpnOrProxy() {
        signIn(email)
        openDetail("Pocket Budget")
        // Wi-Fi without the internet capability gives the disconnected toast; a VPN transport with
        // internet gives the proxy toast.
        network(NetworkCapabilities.TRANSPORT_WIFI, internet = false)
        refusesInstall("Internet disconnected. Please reconnect.")
        network(NetworkCapabilities.TRANSPORT_VPN, internet = true)
        refusesInstall("Proxy or VPN detected. Please disable it.")
        // The network is restored first, so only the http.proxyHost and http.proxyPort properties
        // can cause the third refusal.
        AppRun.phoneProfile()
        System.setProperty("http.proxyHost", "proxy.example")
        System.setProperty("http.proxyPort", "8080")
        refusesInstall("Proxy or VPN detected. Please disable it.")
        // None of the three refusals may reach the tracking backend.
        assertTrue(backend.clicks().isEmpty())
    }

    private fun network(transport: Int, internet: Boolean) {
        // The capabilities are set on the currently active network, the one the app sees.
        val cm = ApplicationProvider.getApplicationContext<android.app.Application>().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(transport)
        // Without NET_CAPABILITY_INTERNET the network counts as having no internet.
        if (internet) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
    }

    private fun refusesInstall(toast: String) {
        // Earlier toasts are cleared so that showedToast matches only the toast from this tap.
        ShadowToast.reset()
        compose.onNodeWithText("Install").performClick()
        AppRun.await(compose, "the toast \"$toast\"") { ShadowToast.showedToast(toast) }
        // The UI is given time to settle before checking, so a late activity start would still be
        // caught.
        AppRun.settle(compose, 300)
        assertEquals(null, shadowOf(AppRun.activity).nextStartedActivity)
    }

    private fun signIn(user: String) {
        AppRun.launch(compose, AppRun.signInLink(user))
        // The "Cashlooter" text marks that the home screen has come up after the sign-in link.
        AppRun.awaitText(compose, "Cashlooter")
        drainStarted()
    }

    /** Forgets the activities started so far (e.g. the notification permission request). */
    private fun drainStarted() {
        // Pops queued intents until none remain; the loop body does nothing.
        while (shadowOf(AppRun.activity).nextStartedActivity != null) Unit
    }

    private fun openDetail(name: String) {
        tap(hasText(name))
        AppRun.awaitText(compose, "Install")
        drainStarted()
    }

    /**
     * Depth-first walk of the view tree, listing each parent before its children.
     */
    private fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.children?.flatMap { views(it) } ?: emptySequence())

    /** Scrolls the home grid to [node], once it is there (offers and wall cards come in as they load). */
    private fun scrollTo(node: SemanticsMatcher) {
        // runCatching turns a failed scroll, when the node is not in the grid yet, into false so
        // that await retries.
        AppRun.await(compose, "$node in the grid") { runCatching { compose.onNode(hasScrollAction()).performScrollToNode(node) }.isSuccess }
        AppRun.settle(compose, 300)
    }

    private fun assertAbsent(text: String) =
        assertTrue("$text is in the grid", runCatching { compose.onNode(hasScrollAction()).performScrollToNode(hasText(text)) }.isFailure)

    private fun tap(node: SemanticsMatcher) {
        // hasClickAction is added for both the scroll and the click, so a non-clickable node with
        // the same text is not chosen.
        scrollTo(node and hasClickAction())
        compose.onNode(node and hasClickAction()).performClick()
        AppRun.settle(compose, 300)
    }
}
