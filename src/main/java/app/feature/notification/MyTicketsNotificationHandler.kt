/*
 * Posts ticket notifications that open the app root on the Tickets screen. parse accepts every
 * push message and wraps its title, message and data as type 12. show takes an id from
 * notificationCounter, builds the root intent through appRootIntentFactory and posts on a channel
 * that createChannel registers once on API 26 and above.
 */
package app.feature.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import app.logging.Logger2
import app.navigation.approot.AppRootIntentFactory
import notifications.NotificationBuilderFactory as NotificationBuilders
import app.ui.styling.ColorResolver as ThemeColors
import app.tracking2.TrackingSinks
import com.google.firebase.messaging.RemoteMessage
import com.dallaza.android.core.ui.navigation.AppRootScreen

internal class MyTicketsNotificationHandler(
    private val notificationManager: NotificationManager,
    private val context: Context,
    private val notificationCounter: NotificationCounter,
    private val appRootIntentFactory: AppRootIntentFactory,
    logger: Logger2,
    orwell: TrackingSinks
) : NotificationHandler(logger, orwell) {
    override fun createChannel() {
        // Channels only exist from API 26; the lookup leaves an existing channel, and any user
        // changes to it, untouched.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            notificationManager.getNotificationChannel(MY_TICKETS_NOTIFICATION_CHANNEL_ID) == null
        ) {
            val title = context.getString(R.string.my_tickets)
            val channel = NotificationChannel(
                MY_TICKETS_NOTIFICATION_CHANNEL_ID,
                title,
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.apply {
                // Title and description both use the same string.
                description = context.getString(R.string.my_tickets)
                enableLights(true)
                lightColor = ThemeColors.resolve(context, 2130968888)
                enableVibration(true)
            }
            notificationManager.createNotificationChannel(channel)
        }
    }

    override fun show(data: NotificationData, context: Context) {
        // The id comes from the counter rather than the payload text, so equal texts do not by
        // that alone replace each other.
        val notificationId = notificationCounter.nextId()
        val intent = appRootIntentFactory.createIntent(AppRootScreen.Tickets)
        val contentIntent = createPendingIntent(
            context,
            notificationId,
            intent,
            data
        )

        val builder = NotificationBuilders.create(context, MY_TICKETS_NOTIFICATION_CHANNEL_ID, data).apply {
            setContentIntent(contentIntent)
        }
        notificationManager.notify(notificationId, builder.build())
    }

    /**
     * No key is required here, so parse never returns null; title or message is null when the data
     * map lacks it.
     */
    override fun parse(message: RemoteMessage) = NotificationData(
        type = 12,
        path = null,
        title = message.data["title"],
        message = message.data["message"],
        data = message.data
    )

    companion object {
        private const val MY_TICKETS_NOTIFICATION_CHANNEL_ID =
            "MY_TICKETS_NOTIFICATION_CHANNEL_ID"
    }
}
