package com.garmerex.myappcashlooterkj2823

import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import androidx.compose.ui.node.RootForTest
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
 * J18, the wallet, reached through the bottom bar as a user does. The compose rule's finders wait
 * for Compose to be idle, which never happens while a spinner turns; so the screen is read and
 * tapped through its semantics tree, polling with [AppRun.settle] up to a deadline.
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
        waitFor("balance and cards") { "1100" in AppRun.texts() && "₹10 = 1100 Coins" in AppRun.texts() }
        val texts = AppRun.texts()
        assertTrue(texts.containsAll(listOf("₹10 = 1000 Coins", "₹25 = 2500 Coins", "₹10 = 1100 Coins")))
        assertEquals(3, texts.count { it == "Redeem" })

        redeem("₹10 = 1100 Coins", "Email ID", "asha.play@example.com")
        waitFor("the server's answer") { "Withdrawal of ₹10 via GooglePlay requested" in AppRun.texts() }
        val sent = AppRun.backend.withdrawals().single()
        assertEquals("GooglePlay" to "asha.play@example.com", sent.option to sent.paymentId)
        assertEquals(0.0, AppRun.backend.balance(EMAIL), 0.0)
    }

    @Test
    fun serverErrorLeavesNoSpinnerAndTooLargeWithdrawalIsRefused() {
        AppRun.backend.fail("walletcashjoy")
        openWallet()
        waitFor("the failed load to end") { "My Wallet" in AppRun.texts() && spinners() == 0 }
        assertEquals(0, AppRun.texts().count { it == "Redeem" })

        AppRun.backend.clearFaults()
        tapNavItem(0)
        openWallet()
        waitFor("the cards") { "₹25 = 2500 Coins" in AppRun.texts() }
        redeem("₹25 = 2500 Coins", "UPI ID", "asha@upi")
        waitFor("the refusal") { "Insufficient balance: 100 coins, 2500 needed" in AppRun.texts() }
        assertEquals(100.0, AppRun.backend.balance(EMAIL), 0.0)
        assertTrue(AppRun.backend.withdrawals().isEmpty())
    }

    private fun openWallet() = tapNavItem(1)

    /** Taps the [index]th item of the bottom bar: the clickable boxes in the screen's lowest band. */
    private fun tapNavItem(index: Int) {
        waitFor("the bottom bar") { navItems().size == 4 }
        click(navItems()[index])
    }

    private fun navItems(): List<SemanticsNode> {
        val all = nodes()
        val bottom = all.maxOfOrNull { it.boundsInWindow.bottom } ?: return emptyList()
        return all.filter { SemanticsActions.OnClick in it.config && it.boundsInWindow.top > bottom * 0.85f }
            .sortedBy { it.boundsInWindow.left }
    }

    /** Taps Redeem on the card showing [price], checks the dialog's field [label], enters [paymentId] and confirms. */
    private fun redeem(price: String, label: String, paymentId: String) {
        val card = nodes().first { node -> node.children.any { text(it) == price } }
        click(card.children.first { SemanticsActions.OnClick in it.config && subtreeText(it) == "Redeem" })
        waitFor("the dialog's $label field") { nodes().any { SemanticsActions.SetText in it.config && label in subtreeText(it) } }
        val field = nodes().first { SemanticsActions.SetText in it.config && label in subtreeText(it) }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(paymentId))
        AppRun.settle(compose, 300)
        click(nodes().first { SemanticsActions.OnClick in it.config && subtreeText(it) == "Confirm" })
    }

    private fun click(node: SemanticsNode) {
        node.config[SemanticsActions.OnClick].action!!.invoke()
        AppRun.settle(compose, 300)
    }

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            assertTrue("Timed out waiting for $what; screen: ${AppRun.texts()}", System.currentTimeMillis() < end)
            AppRun.settle(compose, 200)
        }
    }

    private fun spinners() = nodes().count { SemanticsProperties.ProgressBarRangeInfo in it.config }

    private fun text(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString("")

    private fun subtreeText(node: SemanticsNode): String =
        (listOfNotNull(text(node)) + node.children.map(::subtreeText)).joinToString("")

    /** Every semantics node on screen, dialogs included, unmerged, in tree order. */
    private fun nodes(): List<SemanticsNode> {
        val out = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            out.add(node)
            node.children.forEach(::walk)
        }
        fun roots(view: View): List<RootForTest> = when (view) {
            is RootForTest -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { roots(view.getChildAt(it)) }
            else -> emptyList()
        }
        val wm = WindowManagerGlobal.getInstance()
        wm.viewRootNames.map { wm.getRootView(it) }.flatMap(::roots)
            .forEach { walk(it.semanticsOwner.unmergedRootSemanticsNode) }
        return out
    }

    private companion object {
        const val EMAIL = "asha@example.com"
    }
}
