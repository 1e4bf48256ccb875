/*
 * Counts down 35 seconds in one-second ticks and ignores each tick. When the countdown ends it
 * posts a notification on the "game_timer" channel. It then launches a coroutine in the view
 * model's scope that grants the game-finish reward. The countdown begins only when start() is
 * called on an instance.
 */
package com.garmerex.myappcashlooterkj2823.presentation.webgame

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.CountDownTimer
import androidx.core.app.NotificationCompat
import androidx.lifecycle.viewModelScope
import com.garmerex.myappcashlooterkj2823.R
import kotlinx.coroutines.launch

class GameRewardTimer(
    private val viewModel: WgViewModel,
    private val context: Context
) : CountDownTimer(35 * 1000L, 1000L) {

    override fun onTick(millisUntilFinished: Long) {}

    override fun onFinish() {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // This runs on every finish, and recreating a channel with an existing ID and unchanged
        // values does nothing.
        notificationManager.createNotificationChannel(
            NotificationChannel(
                "game_timer",
                "Game Timer",
                NotificationManager.IMPORTANCE_DEFAULT
            )
        )
        val notificationBuilder = NotificationCompat.Builder(context, "game_timer")
            .setSmallIcon(R.drawable.notify)
            .setContentTitle("Got Game Reward!")
            .setContentText("Congratulations!!")
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)

        // The fixed ID 1 makes each later finish replace the earlier notification rather than add
        // another.
        notificationManager.notify(1, notificationBuilder.build())

        // The reward call is cancelled if the view model is cleared before it completes.
        viewModel.viewModelScope.launch {
            viewModel.giveGameFinishReward(context)
        }

    }
}
