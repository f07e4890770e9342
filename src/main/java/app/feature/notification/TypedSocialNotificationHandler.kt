/*
 * Posts social notifications whose type number comes from the constructor, so one class can serve
 * several social types. parse requires username and fills a missing title from a string resource
 * formatted with it. show then uses the username for both the notification id and the
 * other-profile intent, posting an urgent notification on the shared social channel, which
 * createChannel registers once on API 26 and above.
 */
package app.feature.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import app.feature.actions.SocialIntentFactory
import app.logging.Logger2
import notifications.NotificationBuilderFactory as NotificationBuilders
import app.ui.styling.ColorResolver as ThemeColors
import app.tracking2.TrackingSinks
import com.google.firebase.messaging.RemoteMessage

/**
 * Generic social notification usually a title (nullable) and message; a missing title
 * is replaced by a default one containing the username, tapping on the notification will open
 * the other profile activity
 */
internal class TypedSocialNotificationHandler(
    private val actualNotificationType: Int,
    private val notificationManager: NotificationManager,
    private val context: Context,
    private val intentFactory: SocialIntentFactory,
    logger: Logger2,
    orwell: TrackingSinks
) : NotificationHandler(logger, orwell) {

    override fun createChannel() {
        // Same channel id as SocialNotificationHandler, so the existence check makes whichever
        // handler runs second leave the channel as the first one created it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            notificationManager.getNotificationChannel(SOCIAL_NOTIFICATION_CHANNEL_ID) == null
        ) {
            val title = context.getString(R.string.notification_channel_social)
            val channel = NotificationChannel(
                SOCIAL_NOTIFICATION_CHANNEL_ID,
                title,
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.apply {
                description = context.getString(R.string.notification_channel_social)
                enableLights(true)
                lightColor = ThemeColors.resolve(context, 2130968888)
                enableVibration(true)
            }
            notificationManager.createNotificationChannel(channel)
        }
    }

    override fun show(data: NotificationData, context: Context) {
        val username = data.data["username"] ?: return
        // Hashing the username means a later notification about the same user, of any type handled
        // here, replaces the earlier one; SocialNotificationHandler does the same, so the two
        // handlers can replace each other's notifications too.
        val notificationId = username.hashCode()
        val packageInfoActivity = intentFactory.otherProfileIntent(userName = username)
        val contentIntent = createPendingIntent(
            context,
            notificationId,
            packageInfoActivity,
            data
        )

        val builder = NotificationBuilders.create(context, SOCIAL_NOTIFICATION_CHANNEL_ID, data).apply {
            setPriority(NotificationCompat.PRIORITY_MAX)
            setCategory(NotificationCompat.CATEGORY_CALL)
            // The system cancels it after two minutes (120000 ms) if it has not been dismissed
            // first.
            setTimeoutAfter(120000L)
            setContentIntent(contentIntent)
        }
        notificationManager.notify(notificationId, builder.build())
    }

    override fun parse(message: RemoteMessage): NotificationData? {
        val username =
            message.data["username"] ?: return null

        // For example username u1 with no title key gives the resource text formatted with u1; the
        // message may still be null.
        val title = message.data["title"]
            ?: context.getString(
                R.string.typed_social_notification_handler_string,
                username
            )
        val text = message.data["message"]

        return NotificationData(
            actualNotificationType,
            null,
            title,
            text,
            message.data
        )
    }

    companion object {
        private const val SOCIAL_NOTIFICATION_CHANNEL_ID = "SOCIAL_NOTIFICATION_CHANNEL_ID"
    }
}
