package com.garmerex.myappcashlooterkj2823

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.valmenex.AppComponent
import com.valmenex.ComponentFactory
import com.valmenex.ComponentHolder
import com.valmenex.ComponentProvider
import com.valmenex.DebugTree
import com.valmenex.Logger

/**
 * The holder builds the component, and resolve hands that component out.
 */
class CashLooterApp : Application(), ComponentProvider {

    private val component: ComponentHolder = ComponentHolder(
        ComponentFactory(this, 18)
    )

    private var initialized = false

    fun initializeDependencies() {

        // The flag makes repeated calls cast the component only once.
        if (!initialized) {
            initialized = true
            component.value() as AppComponent
        }
        super.onCreate()

    }

    override fun resolve(): Any = component.value()

    override fun onCreate() {
        // Runs first so later startup steps can already resolve the component.
        initializeDependencies()

        Firebase.crashlytics.setCrashlyticsCollectionEnabled(true)

        Logger.plant(DebugTree())

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // This id must match the channel the messaging service posts to.
        val channel = NotificationChannel(
            "gg_offers",
            "Offers",
            NotificationManager.IMPORTANCE_DEFAULT
        )
        notificationManager.createNotificationChannel(channel)
    }
}
