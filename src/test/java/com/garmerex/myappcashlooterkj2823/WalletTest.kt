/*
 * Checks the wallet tab for a user signed in by deep link: the balance and redeem cards loaded
 * from the backend, a withdrawal the server accepts, refuses or fails, and a failed load. Each
 * redeem finds a card by its price text, taps its Redeem button, fills the dialog's payment field
 * through the SetText action and confirms. The test then polls for the server's message and reads
 * the backend's withdrawals and balance.
 */
package com.garmerex.myappcashlooterkj2823

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.text.AnnotatedString
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The wallet, reached through the bottom bar as a user does. The compose rule's finders wait
 * for Compose to be idle, which never happens while a spinner turns; so the screen is read and
 * tapped through its semantics tree ([AppRun.nodes], [AppRun.tap]), polling with [AppRun.await].
 */
@RunWith(AppTestRunner::class)
class WalletTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Before
    fun signIn() {
        AppRun.host()
        AppRun.launch(compose, AppRun.signInLink(EMAIL))
    }

    @After
    fun stop() {
        AppRun.closeAll()
        AppRun.backend.stop()
    }

    @Test
    fun redeemSendsTheWithdrawalAndShowsTheServerAnswer() {
        AppRun.backend.completeOffer(EMAIL, 101)
        openWallet()
        // The wait covers both the new balance and the card priced at 1100 coins.
        AppRun.await(compose, "balance and cards") { "1100" in AppRun.texts() && "₹10 = 1100 Coins" in AppRun.texts() }
        val texts = AppRun.texts()
        assertTrue(texts.containsAll(listOf("₹10 = 1000 Coins", "₹25 = 2500 Coins", "₹10 = 1100 Coins")))
        // One Redeem button per card, three cards in all.
        assertEquals(3, texts.count { it == "Redeem" })

        redeem("₹10 = 1100 Coins", "Email ID", "asha.play@example.com")
        AppRun.await(compose, "the server's answer") { "Withdrawal of ₹10 via GooglePlay requested" in AppRun.texts() }
        val sent = AppRun.backend.withdrawals().single()
        assertEquals("GooglePlay" to "asha.play@example.com", sent.option to sent.paymentId)
        // Redeeming the 1100-coin card takes the whole 1100 balance, so exactly 0.0 is left.
        assertEquals(0.0, AppRun.backend.balance(EMAIL), 0.0)
    }

    @Test
    fun serverErrorLeavesNoSpinnerAndTooLargeWithdrawalIsRefused() {
        AppRun.backend.fail("walletcashjoy")
        openWallet()
        // Waits for the header and zero progress nodes together, since a failed load that kept its
        // spinner would never end.
        AppRun.await(compose, "the failed load to end") { "My Wallet" in AppRun.texts() && spinners() == 0 }
        // A failed load shows no cards, so there is nothing to redeem.
        assertEquals(0, AppRun.texts().count { it == "Redeem" })

        AppRun.backend.clearFaults()
        // Going home and back makes the wallet load again, now without the fault.
        AppRun.tapBottomBar(compose, 0)
        openWallet()
        AppRun.await(compose, "the cards") { "₹25 = 2500 Coins" in AppRun.texts() }
        redeem("₹25 = 2500 Coins", "UPI ID", "asha@upi")
        AppRun.await(compose, "the refusal") { "Insufficient balance: 100 coins, 2500 needed" in AppRun.texts() }
        // Asking for 2500 coins with 100 in the account changes nothing on the server.
        assertEquals(100.0, AppRun.backend.balance(EMAIL), 0.0)
        // A withdrawal request that fails says so.
        AppRun.backend.fail("rr")
        redeem("₹25 = 2500 Coins", "UPI ID", "asha@upi")
        AppRun.await(compose, "the failure") { "WithDraw Request Failed!!" in AppRun.texts() }
        assertTrue(AppRun.backend.withdrawals().isEmpty())
    }

    private fun openWallet() = AppRun.tapBottomBar(compose, 1)

    /** Taps Redeem on the card showing [price], checks the dialog's field [label], enters [paymentId] and confirms. */
    private fun redeem(price: String, label: String, paymentId: String) {
        // The card is the first node with a direct child whose text equals the price; the order of
        // AppRun.nodes() decides which one if several match.
        val card = AppRun.nodes().first { node -> node.children.any { text(it) == price } }
        AppRun.tap(compose, card.children.first { SemanticsActions.OnClick in it.config && subtreeText(it) == "Redeem" })
        val field = AppRun.await(compose, "the dialog's $label field") {
            // The label's text sits in the field's subtree, so the field is found by label rather
            // than by position; await polls until the dialog is up.
            AppRun.nodes().firstOrNull { SemanticsActions.SetText in it.config && label in subtreeText(it) }
        }
        // Invokes SetText directly on the node, without the compose finders that wait for idle.
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(paymentId))
        AppRun.settle(compose, 300)
        AppRun.tap(compose, AppRun.nodes().first { SemanticsActions.OnClick in it.config && subtreeText(it) == "Confirm" })
    }

    private fun spinners() = AppRun.nodes().count { SemanticsProperties.ProgressBarRangeInfo in it.config }

    /**
     * Joins the node's text parts, or null when the node has no Text property.
     */
    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString("")

    private fun subtreeText(node: SemanticsNode): String =
        (listOfNotNull(text(node)) + node.children.map(::subtreeText)).joinToString("")

    private companion object {
        const val EMAIL = "asha@example.com"
    }
}
