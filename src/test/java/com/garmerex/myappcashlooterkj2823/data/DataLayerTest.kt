package com.garmerex.myappcashlooterkj2823.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.garmerex.myappcashlooterkj2823.data.local.TokenDatabase
import com.garmerex.myappcashlooterkj2823.data.remote.responses.PromoDetail
import com.garmerex.myappcashlooterkj2823.data.remote.responses.WithdrawDetail
import com.valmenex.AppModule
import com.valmenex.CryptoManager
import com.valmenex.OfferUseCases
import com.valmenex.Resource
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.Backend
import standin.KeystoreStandIn

/** The repositories and use cases against the backend stand-in, wired as AppModule wires them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {
    private lateinit var backend: Backend
    private lateinit var db: TokenDatabase
    private lateinit var useCases: OfferUseCases
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun setUp() {
        backend = Backend.start()
        // Set ahead of every provideRetrofit call in this test, so the Retrofit instances built
        // later are created while the property holds this backend's URL.
        System.setProperty("cashlooter.backend", backend.url)
        KeystoreStandIn.install()
        db = AppModule.provideTokenDatabase(app)
        useCases = useCases()
    }

    @After
    fun tearDown() {
        db.close()
        backend.stop()
        System.clearProperty("cashlooter.backend")
    }

    /**
     * Creates one token repository and one crypto manager and passes the same instances to both
     * the offers repository and the use cases.
     */
    private fun useCases(): OfferUseCases {
        val retrofit = AppModule.provideRetrofit()
        val getTokenRepo = AppModule.provideGetTokenRepo(db)
        val crypto = AppModule.provideCryptoManager()
        return AppModule.provideUseCases(
            crypto,
            AppModule.provideCOffersRepo(AppModule.provideCOffersApi(retrofit), getTokenRepo, crypto),
            AppModule.provideOfferRepo(AppModule.provideOfferApi(retrofit)),
            AppModule.provideUserDetailRepo(AppModule.provideSendDetail(retrofit)),
            AppModule.provideSaveTokenRepo(db),
            getTokenRepo,
        )
    }

    /**
     * Gets a fresh auth code for the address from the backend and exchanges it through saveToken.
     * The Boolean is saveToken's answer: true for an issued code, false for one the backend never
     * issued.
     */
    private fun signIn(email: String): Boolean = runBlocking {
        useCases.saveToken(app, backend.issueAuthCode(email), "none", "device-1")
    }

    /**
     * These are getters, not fields: each use builds a new Retrofit or token repository over the
     * database opened in setUp.
     */
    private val retrofit get() = AppModule.provideRetrofit()
    private val tokens get() = AppModule.provideGetTokenRepo(db)

    @Test
    fun signInStoresTheTokenEncryptedAndReadsItBack() = runBlocking {
        assertTrue(signIn("asha@example.com"))
        val stored = useCases.getToken()
        val serverToken = backend.user("asha@example.com")!!.token
        // The stored value differs from the server's token yet decrypts to it, so the database
        // holds only the encrypted form.
        assertNotEquals(serverToken, stored.tokenValue)
        assertEquals(serverToken, CryptoManager.decrypt(stored.tokenValue))
        assertEquals("asha@example.com", stored.userEmail)
        assertEquals("IN", stored.countryCode)
        assertEquals(backend.user("asha@example.com")!!.inviteCode, stored.myrefercode)
    }

    @Test
    fun aSecondSignInReplacesTheStoredUser() = runBlocking {
        signIn("asha@example.com")
        signIn("bruno@example.com")
        assertEquals("bruno@example.com", useCases.getToken().userEmail)
        // The country follows the user, IN for asha and BR for bruno, so this checks that the
        // whole row was replaced, not just the email.
        assertEquals("BR", useCases.getToken().countryCode)
    }

    @Test
    fun aRefusedSignInStoresNothing() = runBlocking {
        assertFalse(useCases.saveToken(app, "not-issued", "none", "device-1"))
        // Counts rows directly through SQLite rather than through the repositories, so any stored
        // row is counted, whatever its contents.
        db.openHelper.readableDatabase.query("SELECT COUNT(*) FROM Token").use {
            it.moveToFirst()
            assertEquals(0, it.getInt(0))
        }
    }

    @Test
    fun offersComeForTheUsersCountryLessTheCompletedOnes() = runBlocking {
        signIn("asha@example.com")
        val offers = useCases.loadOffer()
        assertTrue(offers is Resource.Success)
        assertEquals(listOf(101, 103), offers.data!!.map { it.id })

        backend.completeOffer("asha@example.com", 101)
        assertEquals(listOf(103), useCases.loadOffer().data!!.map { it.id })
        backend.completeOffer("asha@example.com", 103)
        val none = useCases.loadOffer()
        // Once offers 101 and 103 are both completed, the list is empty, and the use case reports
        // that as an Error with a message rather than an empty Success.
        assertTrue(none is Resource.Error)
        assertEquals("No Offers Available", none.message)
    }

    @Test
    fun walletAndWithdrawalGiveTheServersAnswer() = runBlocking {
        signIn("asha@example.com")
        val wallet = AppModule.provideWalletApiRepo(AppModule.provideWalletApi(retrofit), tokens).postWalletAuth()
        assertEquals(100.0, wallet.data!!.points, 0.0)
        val option = wallet.data!!.withdrawSettingList.first { it.option == "paytm" }

        val withdraw = AppModule.provideWithdrawRequestRepo(AppModule.provideWithdrawRequest(retrofit), tokens)
        val detail = WithdrawDetail(option.option, option.currency, option.symbol, option.coins, "pay@upi", "asha", "none")
        val refused = withdraw.postWithdraw(detail)
        // Asha starts with 100 coins, and the refusal must leave the balance at exactly 100.
        assertTrue(refused.data!!.message.startsWith("Insufficient balance"))
        assertEquals(100.0, backend.balance("asha@example.com"), 0.0)

        backend.completeOffer("asha@example.com", 101)
        val before = backend.balance("asha@example.com")
        assertTrue(withdraw.postWithdraw(detail).data!!.message.startsWith("Withdrawal of"))
        // Completing offer 101 raises the balance enough for the same request to pass, and that
        // request then deducts 1000 coins.
        assertEquals(before - 1000, backend.balance("asha@example.com"), 0.0)
    }

    @Test
    fun accountActionsGiveTheServersAnswer() = runBlocking {
        signIn("asha@example.com")
        val checkIn = AppModule.provideCheckInRepo(AppModule.provideCheckInRequest(retrofit), tokens)
        assertEquals("Daily check-in: 20 coins added", checkIn.postCheckIn().data!!.message)
        assertTrue(checkIn.postCheckIn().data!!.message.startsWith("Daily check-in already claimed"))

        val promo = AppModule.providePromoRequestRepo(AppModule.providePromoRequest(retrofit), tokens)
        assertTrue(promo.postPromo(PromoDetail("WELCOME50")).data!!.message.contains("applied"))
        assertTrue(promo.postPromo(PromoDetail("WELCOME50")).data!!.message.contains("already used"))
        // Worked total: 100 starting coins, plus 20 from the check-in, plus 50 from WELCOME50,
        // makes 170. The repeated check-in and the repeated promo add nothing.
        assertEquals(170.0, backend.balance("asha@example.com"), 0.0)

        val telegram = AppModule.provideTelegramApiRepo(AppModule.provideTelegramApi(retrofit), tokens)
        assertEquals(
            "https://t.me/example_rewards?start=" + backend.user("asha@example.com")!!.uid,
            telegram.getTelegramLink().data!!.telegramLink
        )

        val reward = AppModule.provideGameRewardRepo(AppModule.provideGameRewardApi(retrofit), tokens)
        assertTrue(reward.getGameReward() is Resource.Success)
        assertEquals(180.0, backend.balance("asha@example.com"), 0.0)

        val delete = AppModule.provideDeleteAccountRepo(AppModule.provideDeleteAccountApi(retrofit), tokens)
        assertTrue(delete.getDeleteAccount().data!!.message.contains("deleted"))
        assertFalse(backend.hasAccount("asha@example.com"))
    }

    @Test
    fun gamesUpdateStatusAndReportGiveTheServersAnswer() = runBlocking {
        val games = AppModule.provideGameRepo(AppModule.provideGameApi(AppModule.provideGameRetrofit())).getGames()
        assertEquals(backend.config.games.map { it.name }, games.data!!.listOfGame.map { it.name })

        val update = AppModule.provideUpdateRepo(AppModule.provideUpdateService(retrofit))
        assertEquals(true, update.sendAppVersion("1.0").data!!.isLatestVersion)
        // Raising the backend's latest version makes the same 1.0 report out of date, and the
        // answer then carries the backend's update URL.
        backend.latestVersion = "2.0"
        val old = update.sendAppVersion("1.0").data!!
        assertEquals(false, old.isLatestVersion)
        assertEquals(backend.updateUrl, old.url)

        val status = AppModule.provideUserStatusRepo(AppModule.provideGetUserStatus(retrofit))
        assertEquals(true, status.getUserStatus("blocked@example.com").data!!.isBlocked)

        val report = AppModule.provideSendMultipleUserRepo(AppModule.provideSendMultipleUser(retrofit))
        assertTrue(report.send(false, 10, "device-9") is Resource.Success)
        assertEquals(listOf(Backend.MultiUserReport(false, 10, "device-9")), backend.reports())
    }

    @Test
    fun aServerErrorOrATimeoutGivesTheRepositorysError() = runBlocking {
        signIn("asha@example.com")
        val wallet = AppModule.provideWalletApiRepo(AppModule.provideWalletApi(retrofit), tokens)
        // Makes the wallet path answer with status 500, which the repository turns into its fixed
        // wallet error message.
        backend.fail("walletcashjoy", 500)
        val failed = wallet.postWalletAuth()
        assertTrue(failed is Resource.Error)
        assertEquals("Can't fetch Wallet Details", failed.message)

        // Faults are cleared first, so only the delay affects the check-in. The delayed answer
        // must still end in the check-in error, the timeout case in the test name.
        backend.clearFaults()
        backend.delay("applydailycheckincashlooter", 6000)
        val late = AppModule.provideCheckInRepo(AppModule.provideCheckInRequest(retrofit), tokens).postCheckIn()
        assertTrue(late is Resource.Error)
        assertEquals("Can't fetch CheckIn Details", late.message)
    }
}
