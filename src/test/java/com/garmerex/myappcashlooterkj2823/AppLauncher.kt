package com.garmerex.myappcashlooterkj2823

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import java.io.File
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the app as its users do, on Robolectric (not a test of the suite: its name does not end in
 * Test). `mvn -q clean test -Dtest=AppLauncher`, optionally with `-Dcashlooter.deeplink=URL` (a deep
 * link to open the app with) or `-Dcashlooter.signin=EMAIL` (sign in through the sign-in stand-in
 * and open the app with its deep link). Prints the texts on screen and writes target/screen.png.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        AppRun.host()
        val deepLink = System.getProperty("cashlooter.deeplink")
            ?: System.getProperty("cashlooter.signin")?.let { AppRun.signInLink(it) }
        AppRun.launch(compose, deepLink)
        // A sign-in's registration, the next screen's load and its cross-fade take a few seconds more.
        AppRun.settle(compose, 4000)
        val activity = AppRun.activity
        assertNotNull("MainActivity did not start", activity)
        println("---- app started${deepLink?.let { " with $it" } ?: ""}")
        AppRun.latestToast()?.let { println("toast: $it") }
        if (activity!!.isFinishing) println("the app has quit")
        AppRun.texts().forEach { println("screen: $it") }
        AppRun.screenshot(File("target/screen.png"))
        println("---- screenshot: target/screen.png")
        AppRun.backend.stop()
    }
}
