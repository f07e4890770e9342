/*
 * Posts generic pushes on a high-importance channel. parse takes title and body from the
 * notification payload when present, otherwise from the data map's title and message, and drops
 * the message unless both are non-null. show posts it with a fresh counter id and sets no content
 * intent of its own.
 */
package app.feature.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.google.firebase.messaging.RemoteMessage
import app.logging.Logger2
import notifications.NotificationBuilderFactory
import theme.resolveColorAttr
import app.tracking2.TrackingSinks

internal class UnknownNotificationHandler2(
  private val manager: NotificationManager,
  private val context: Context,
  private val counter: NotificationCounter,
  logger: Logger2,
  orwell: TrackingSinks
) : NotificationHandler(logger, orwell) {

  override fun createChannel() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      if (manager.getNotificationChannel(UNKNOWN_NOTIFICATION_CHANNEL_ID) == null) {
        val channel = NotificationChannel(
          UNKNOWN_NOTIFICATION_CHANNEL_ID,
          context.getString(R.string.notification_channel_unknown),
          NotificationManager.IMPORTANCE_HIGH
        )
        channel.description = context.getString(R.string.notification_channel_unknown)
        channel.enableLights(true)
        channel.lightColor = resolveColorAttr(context, R.attr.colorPrimary)
        channel.enableVibration(true)
        manager.createNotificationChannel(channel)
      }
    }
  }

  override fun parse(message: RemoteMessage): NotificationData? {
    val data = message.data
    val notification = message.notification
    val (title, body) = if (notification != null) {
      notification.title to notification.body
    } else {
      data["title"] to data["message"]
    }

    // Both fields must be present here, unlike the share and wanted handlers, which accept nulls.
    return if (title != null && body != null) {
      NotificationData(
        null,
        title,
        body,
        NotificationType.UNKNOWN,
        message.data
      )
    } else {
      null
    }
  }

  override fun show(notification: NotificationData, context: Context) {
    // Each call takes a new id, so these notifications do not replace one another.
    val id = counter.nextId()
    val notificationBuilder = NotificationBuilderFactory.create(
      context,
      UNKNOWN_NOTIFICATION_CHANNEL_ID,
      notification
    )
    manager.notify(id, notificationBuilder.build())
  }

  companion object {
    private const val UNKNOWN_NOTIFICATION_CHANNEL_ID = "UNKNOWN_NOTIFICATION_CHANNEL_ID"
  }
}
