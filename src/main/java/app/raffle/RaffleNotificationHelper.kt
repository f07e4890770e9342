package app.raffle

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.dallaza.android.raffle.R
import java.io.File
import raffle.Raffle

/**
 * The raffle join's notifications (RaffleJoinWorker runs in the foreground under them, on the "RAFFLE_SERVICE"
 * channel): joining a raffle, then the seconds left until its winners are picked. [dependencies] gives the
 * page that the win notification opens.
 */
class RaffleNotificationHelper(
    val context: Context,
    val notificationManager: NotificationManager,
    val dependencies: Dependencies,
) {
    fun interface Dependencies {
        fun mainActivityIntent(): Intent
    }

    init {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && notificationManager.getNotificationChannel(CHANNEL_ID) == null) {
            notificationManager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.notification_channel_raffles), NotificationManager.IMPORTANCE_HIGH)
            )
        }
    }

    fun buildNotification(raffleId: String): Notification = builder()
        .setContentText(context.getString(R.string.raffle_error_joining))
        .build()

    fun buildCountdownNotification(raffle: Raffle, cacheDirectory: File, secondsLeft: Long): Notification = builder()
        .setContentText("${raffle.eventName}: ${secondsLeft}s")
        .build()

    private fun builder() = NotificationCompat.Builder(context, CHANNEL_ID)
        .setContentTitle(context.getString(R.string.raffle_title))
        .setSmallIcon(R.drawable.ic_notification_small)
        .setOnlyAlertOnce(true)
        .setOngoing(true)

    companion object {
        const val CHANNEL_ID = "RAFFLE_SERVICE"
    }
}
