/*
 * Turns wanted-match pushes into notifications that open a deep-link destination. parse keeps the
 * data map's path alongside a title and body taken from the notification payload if present, else
 * from the data map, and never returns null. show builds a URI under the exampleapp scheme from
 * that path with a trailing notification segment. It asks the router for a destination and posts
 * an urgent notification only when that destination carries an intent.
 */
package app.feature.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import deeplink.DeepLinkRouter as DeepLinkResolver
import app.logging.Logger2
import notifications.NotificationBuilderFactory
import theme.resolveColorAttr
import app.tracking2.TrackingSinks

internal class WantedNotificationHandler(
  private val manager: NotificationManager,
  private val context: Context,
  private val counter: NotificationCounter,
  private val deepLinkResolver: DeepLinkResolver,
  logger: Logger2,
  orwell: TrackingSinks
) : NotificationHandler(logger, orwell) {

  override fun createChannel() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      if (manager.getNotificationChannel(WANTED_NOTIFICATION_CHANNEL_ID) == null) {
        val channel = NotificationChannel(
          WANTED_NOTIFICATION_CHANNEL_ID,
          context.getString(R.string.notification_channel_wanted),
          NotificationManager.IMPORTANCE_HIGH
        )
        channel.description = context.getString(R.string.notification_channel_wanted_description)
        channel.enableLights(true)
        // Unlike the other channels here, this one's light uses colorError.
        channel.lightColor = resolveColorAttr(context, R.attr.colorError)
        channel.enableVibration(true)
        manager.createNotificationChannel(channel)
      }
    }
  }

  override fun parse(message: RemoteMessage): NotificationData? {
    // path may be null; show passes it to the URI builder as is.
    val path = message.data["path"]
    val data = message.data
    val notification = message.notification
    val (title, body) = if (notification != null) {
      notification.title to notification.body
    } else {
      data["title"] to data["message"]
    }

    return NotificationData(
      path,
      title,
      body,
      NotificationType.WANTED_MATCH,
      message.data
    )
  }

  override fun show(notification: NotificationData, context: Context) {
    val path = notification.path
    // For a path of wanted/42 the resulting path is wanted/42/notification.
    val uri = Uri.Builder().scheme("exampleapp").path(path).appendPath("notification").build()
    val destination = deepLinkResolver.route(uri)
    val intent = destination?.intent
    // When no route yields an intent, nothing is posted and no counter id is used.
    if (intent != null) {
      val id = counter.nextId()
      val pendingIntent = createPendingIntent(context, id, intent, notification)
      val notificationBuilder = NotificationBuilderFactory.create(
          context,
          WANTED_NOTIFICATION_CHANNEL_ID,
          notification
      )
      notificationBuilder.setContentIntent(pendingIntent)
      // Priority and category act on devices before Android 8; later, the channel's importance
      // applies.
      notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX)
      notificationBuilder.setCategory(NotificationCompat.CATEGORY_CALL)
      manager.notify(id, notificationBuilder.build())
    }
  }

  companion object {
    private const val WANTED_NOTIFICATION_CHANNEL_ID = "WANTED_NOTIFICATION_CHANNEL_ID"
  }
}
