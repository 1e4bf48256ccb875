/*
 * Starts the app's UI. Security checks run first, and on Android 13+ the app asks for notification
 * permission. The rest runs in a lifecycle coroutine that awaits the update check, starts AppLovin
 * and Unity Ads, reads sign-in state from "SignInPrefs" and decodes an optional deep-link payload.
 * It then passes all of this to setupNavigation. Both early exits rely on isFinishing, which is
 * set when a check finishes the activity.
 */
package com.garmerex.myappcashlooterkj2823

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.UserManager
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.rememberNavController
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkInitializationConfiguration
import com.garmerex.myappcashlooterkj2823.data.repository.SendMultipleUserRepo
import com.garmerex.myappcashlooterkj2823.domain.use_case.CustomUpdateApk
import com.garmerex.myappcashlooterkj2823.presentation.navSetup.setupNavigation
import com.valmenex.CryptoConstants
import com.valmenex.CryptoHelper
import timber.log.Timber
import com.valmenex.MultiModeHandler
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(ComponentActivity::class)
class MainActivity : Hilt_MainActivity(), IUnityAdsInitializationListener {

    private val unityGameId: String = "YOUR_UNITY_GAME_ID"
    /**
     * Assigned only inside the coroutine; reading it earlier throws.
     */
    lateinit var sharedPreferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val securityChecks = MultiModeHandler(this)
        securityChecks.runSecurityChecks()
        // A failed check has finished the activity: the start ends here.
        if (isFinishing) return

        // Edge to edge: with transparent bars, the Compose content must handle system insets
        // itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        window.statusBarColor = Color.Transparent.toArgb()
        window.navigationBarColor = Color.Transparent.toArgb()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Timber.d("Checking for notification permission")
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                // Registering here inside onCreate meets the rule that launchers be registered
                // before the activity starts. The empty callback means the user's answer changes
                // nothing.
                val requestPermissionLauncher = registerForActivityResult(
                    ActivityResultContracts.RequestPermission()
                ) {
                }

                requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }

        lifecycleScope.launch {
            // Suspends until the check returns, so every step below, including showing any UI,
            // waits on it.
            val isUpToDate = customUpdateApk.checkForUpdate(this@MainActivity)
            Timber.d("isupdate $isUpToDate")
            // A failed check has finished the activity: nothing more is set up.
            if (isFinishing) return@launch
            val initConfig = AppLovinSdkInitializationConfiguration.builder(
                "YOUR_APPLOVIN_SDK_KEY",
                applicationContext
            )
                .setMediationProvider("max")
                .build()

            // The completion callback is empty, so nothing waits for AppLovin to finish.
            AppLovinSdk.getInstance(this@MainActivity)
                .initialize(initConfig) {
                }

            val userManager = this@MainActivity.getSystemService(Context.USER_SERVICE) as UserManager
            val isSystem = userManager.isSystemUser
            // The hashCode of this process's UserHandle, passed to navigation as userCount;
            // isSystem goes as isPrimary.
            val userId = android.os.Process.myUserHandle().hashCode()

            // Test mode is off; results arrive in this activity's onInitializationComplete or
            // onInitializationFailed.
            UnityAds.initialize(
                applicationContext,
                unityGameId,
                false,
                this@MainActivity
            )

            sharedPreferences = getSharedPreferences("SignInPrefs", Context.MODE_PRIVATE)
            val editor = sharedPreferences.edit()
            // Removed on every launch, so the flag starts unset each run; apply writes in the
            // background.
            editor.remove("PubScaleInitialized")
            editor.apply()

            val isSignedIn = sharedPreferences.getBoolean("isSignedIn", false)

            val uri = intent.data
            Timber.d("uri $uri")
            // Fallbacks for no link or an unusable payload: isAuth false and "none" for each
            // string.
            var isAuth = false
            var authCode = "none"
            var referEmail = "none"
            var andid = "none"
            if (uri != null) {
                val cryptoHelper = CryptoHelper(12)
                val encryptedToken = uri.getQueryParameter("data")

                val decryptedData = if (encryptedToken == null) {
                    Triple(null, null, null)
                } else {
                    Timber.tag("Encrypted token:")
                    Timber.d(" %s", encryptedToken)
                    Log.d("Key length:", "YOUR_ENCRYPTION_KEY".toByteArray(CryptoConstants.charset).size.toString())

                    // A bad token falls back to three nulls instead of throwing out of the
                    // coroutine.
                    try {
                        cryptoHelper.decryptEnvelope(encryptedToken)
                    } catch (e: Exception) {
                        Log.e("TAG", "Decryption error: $e")
                        Triple(null, null, null)
                    }
                }
                val (decryptedAuthToken, decryptedEmail, decryptedAndroidId) = decryptedData
                // All three must be present: a result like (token, null, id) leaves isAuth false
                // and every field "none".
                if (decryptedAuthToken != null && decryptedEmail != null && decryptedAndroidId != null) {
                    isAuth = true
                    authCode = decryptedAuthToken
                    referEmail = decryptedEmail
                    andid = decryptedAndroidId
                    Timber.tag("Decrypted Refer Email")
                    Timber.d(referEmail)
                    Timber.tag("Decrypted Android ID")
                    Timber.d(andid)
                }
            }

            // Content is set only at the end of the coroutine, so nothing is drawn until the
            // update check and the setup above are done.
            setContent {
                val navController = rememberNavController()

                setupNavigation(
                    navController = navController,
                    isSignedIn = isSignedIn,
                    ispostReg = isAuth,
                    tokenPost = authCode,
                    isUpToDate = isUpToDate,
                    androidId = andid,
                    refEmail = referEmail,
                    isPrimary = isSystem,
                    userCount = userId,
                    mainActivity = this@MainActivity,
                    coroutineScope = lifecycleScope,
                    sendMultipleUserRepo = sendMultipleUserRepo
                )
            }
        }
    }


    /**
     * The Unity callbacks only log; ad readiness is not recorded anywhere in this class.
     */
    override fun onInitializationComplete() {
        Timber.d("unity init success!")
    }

    override fun onInitializationFailed(
        error: UnityAds.UnityAdsInitializationError?,
        message: String?
    ) {
        Timber.d("unity init failed! $error")
    }
    /**
     * Hilt fills these; only the coroutine started in onCreate reads them, after super.onCreate.
     */
    @Inject
    lateinit var customUpdateApk: CustomUpdateApk
    @Inject
    lateinit var sendMultipleUserRepo: SendMultipleUserRepo
}
