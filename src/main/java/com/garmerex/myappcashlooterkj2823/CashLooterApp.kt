/*
 * Hilt application class. onCreate first makes sure the Hilt singleton component is in place. It
 * then turns on Crashlytics collection, plants a Timber debug tree and registers the "gg_offers"
 * channel that MyFirebaseMessagingService posts to.
 */
package com.garmerex.myappcashlooterkj2823

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.components.SingletonComponent
import timber.log.Timber

/**
 * [component] is Hilt's application component manager (from the generated base class): it builds
 * the component, and resolve hands that component out.
 */
@HiltAndroidApp(Application::class)
class CashLooterApp : Hilt_CashLooterApp() {

    private val component: ApplicationComponentManager = componentManager()

    /**
     * Guards the component lookup so it runs at most once, even if initializeDependencies is
     * called again.
     */
    private var initialized = false

    fun initializeDependencies() {

        if (!initialized) {
            initialized = true
            // The cast result is discarded; only the call to generatedComponent matters here.
            component.generatedComponent() as SingletonComponent
        }
        // super.onCreate sits outside the guard, so it runs on every call to this method, not just
        // the first.
        super.onCreate()

    }

    fun resolve(): Any = component.generatedComponent()

    override fun onCreate() {
        initializeDependencies()

        Firebase.crashlytics.setCrashlyticsCollectionEnabled(true)

        Timber.plant(Timber.DebugTree())

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channel = NotificationChannel(
            "gg_offers",
            "Offers",
            NotificationManager.IMPORTANCE_DEFAULT
        )
        notificationManager.createNotificationChannel(channel)
    }
}
