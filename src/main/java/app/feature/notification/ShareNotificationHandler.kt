/*
 * Posts share reminder pushes on their own channel and opens the listing share screen when tapped.
 * parse always returns data, preferring the notification payload's title and body over the data
 * map's title and message. show needs both listingId and listingHash in the data map to build the
 * share intent, and posts nothing without either. Each notification takes a fresh id from the
 * shared counter, used as both notification id and request code, so reminders stack instead of
 * replacing one another.
 */
package app.feature.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.google.firebase.messaging.RemoteMessage
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.ui.navigation.ShareListingIntentFactory
import app.logging.Logger2
import notifications.NotificationBuilderFactory
import app.events.SocialShareIntentFactory
import theme.resolveColorAttr
import app.tracking2.TrackingSinks

internal class ShareNotificationHandler(
  private val manager: NotificationManager,
  private val context: Context,
  private val counter: NotificationCounter,
  private val listingRouter: SocialShareIntentFactory,
  logger: Logger2,
  orwell: TrackingSinks
) : NotificationHandler(logger, orwell) {

  override fun createChannel() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      if (manager.getNotificationChannel(SHARE_NOTIFICATION_CHANNEL_ID) == null) {
        val channel = NotificationChannel(
          SHARE_NOTIFICATION_CHANNEL_ID,
          context.getString(R.string.notification_channel_share),
          NotificationManager.IMPORTANCE_HIGH
        )
        channel.description = context.getString(R.string.notification_channel_share_description)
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
    // The payload is chosen as a whole: when it exists, a null title or body in it is not filled
    // from the data map.
    val (title, body) = if (notification != null) {
      notification.title to notification.body
    } else {
      data["title"] to data["message"]
    }

    return NotificationData(
      null,
      title,
      body,
      NotificationType.SHARE_REMINDER,
      message.data
    )
  }

  override fun show(notification: NotificationData, context: Context) {
    // The id is taken before the checks below, so a message that is not shown still advances the
    // counter.
    val id = counter.nextId()
    val eventId = notification.data["listingId"]
    if (eventId != null) {
      val listingId = ID(eventId)
      val listingHash = notification.data["listingHash"]
      if (listingHash != null) {
        val intent = listingRouter.createIntent(listingId, listingHash, ShareListingIntentFactory.Trigger.PushNotification)
        val pendingIntent = createPendingIntent(context, id, intent, notification)
        val notificationBuilder = NotificationBuilderFactory.create(
          context,
          SHARE_NOTIFICATION_CHANNEL_ID,
          notification
        )
        notificationBuilder.setContentIntent(pendingIntent)
        manager.notify(id, notificationBuilder.build())
      }
    }
  }

  companion object {
    private const val SHARE_NOTIFICATION_CHANNEL_ID = "SHARE_NOTIFICATION_CHANNEL_ID"
  }
}
