/*
 * Turns an incoming FCM notification payload into a local notification on the "gg_offers" channel
 * that CashLooterApp creates. Messages with no notification block or a null body show nothing, and
 * data-only payloads are ignored. Tapping the notification opens MainActivity and clears the
 * activities above it.
 */
package com.garmerex.myappcashlooterkj2823

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import timber.log.Timber

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        remoteMessage.notification?.let { notification ->
            Timber.tag("MyFirebaseMsgService").d("Message Notification Body: %s", notification.body)

            notification.body?.let { body ->
                val title = remoteMessage.notification?.title
                val intent = Intent(this, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // Request code 0 and the same intent each time mean every message reuses one
                // PendingIntent; FLAG_IMMUTABLE is required when targeting Android 12+.
                val pendingIntent = PendingIntent.getActivity(
                    this,
                    0, intent,
                    PendingIntent.FLAG_IMMUTABLE
                )

                val defaultSoundUri =
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

                val notificationBuilder =
                    NotificationCompat.Builder(this, "gg_offers")
                        .setSmallIcon(R.drawable.notify)
                        .setContentTitle(title ?: getString(R.string.fcm_message))
                        .setContentText(body)
                        .setAutoCancel(true)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent)

                val notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                // Fixed id 0: each new message replaces the previous notification instead of
                // adding another.
                notificationManager.notify(0, notificationBuilder.build())
            }
        }

    }
    
}
