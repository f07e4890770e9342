package notifications

import android.content.Context
import androidx.core.app.NotificationCompat
import app.feature.notification.NotificationData
import com.dallaza.dallaza.R

/**
 * The notification every push handler starts from: the message's title and text on the handler's
 * channel, closed when tapped; the handler adds its content intent.
 */
object NotificationBuilderFactory {
    fun create(context: Context, channelId: String, notification: NotificationData): NotificationCompat.Builder =
        NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_dallaza_small)
            .setContentTitle(notification.title)
            .setContentText(notification.message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(notification.message))
            .setAutoCancel(true)
}
