/*
 * Posts inbox-message notifications that open NotificationInboxActivity on the message named by
 * the payload's notificationId. parse rejects a push message without that key by returning null
 * and otherwise wraps its data as type 11. show reads the same key again, takes an id from
 * notificationCounter and posts on a channel that createChannel registers once on API 26 and
 * above.
 */
package app.feature.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import app.logging.Logger2
import notifications.NotificationBuilderFactory as NotificationBuilders
import app.ui.styling.ColorResolver as ThemeColors
import app.tracking2.TrackingSinks
import com.google.firebase.messaging.RemoteMessage
import com.dallaza.feature.notification.inbox.NotificationInboxActivity
import context.ContextHolder as EventTracker

internal class InboxMessageNotificationHandler(
    private val notificationManager: NotificationManager,
    private val context: Context,
    private val notificationCounter: NotificationCounter,
    private val eventTracker: EventTracker,
    logger: Logger2,
    orwell: TrackingSinks
) : NotificationHandler(logger, orwell) {

    override fun createChannel() {
        // Skipped below API 26, where channels don't exist, and when the channel is already
        // registered, so calling it again changes nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            notificationManager.getNotificationChannel(INBOX_MESSAGE_NOTIFICATION_CHANNEL_ID) == null
        ) {
            val title = context.getString(R.string.inbox_message_notification_handler_title)
            val channel = NotificationChannel(
                INBOX_MESSAGE_NOTIFICATION_CHANNEL_ID,
                title,
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.apply {
                description = context.getString(R.string.inbox_message_notification_handler_description)
                enableLights(true)
                lightColor = ThemeColors.resolve(context, 2130968888)
                enableVibration(true)
            }
            notificationManager.createNotificationChannel(channel)
        }
    }

    override fun show(data: NotificationData, context: Context) {
        // The id comes from the counter, not the text, so two messages with equal text are not
        // merged by their text alone.
        val notificationId = notificationCounter.nextId()
        // This repeats parse's check, so data built elsewhere without the key also posts nothing.
        val notificationIdData = data.data["notificationId"] ?: return
        // The message id travels as the arg_message_id extra; the Intent is built from
        // eventTracker.context rather than the context passed to show.
        val intent = Intent(eventTracker.context, NotificationInboxActivity::class.java)
            .putExtra("arg_message_id", notificationIdData)
        val contentIntent = createPendingIntent(
            context,
            notificationId,
            intent,
            data
        )

        val builder = NotificationBuilders.create(context, INBOX_MESSAGE_NOTIFICATION_CHANNEL_ID, data).apply {
            setContentIntent(contentIntent)
        }
        notificationManager.notify(notificationId, builder.build())
    }

    override fun parse(message: RemoteMessage): NotificationData? {
        message.data["notificationId"] ?: return null
        return NotificationData(
            11,
            null,
            message.data["title"],
            message.data["message"],
            message.data
        )
    }

    companion object {
        private const val INBOX_MESSAGE_NOTIFICATION_CHANNEL_ID =
            "INBOX_MESSAGE_NOTIFICATION_CHANNEL_ID"
    }
}
