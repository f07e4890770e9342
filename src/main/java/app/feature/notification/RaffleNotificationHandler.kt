/*
 * Shows raffle pushes on their own high-importance channel. parse keeps only messages that carry
 * raffle_id and takes the title and message from the data map. show routes that id to the raffle
 * screen and posts an urgent notification that disappears after two minutes. Both the notification
 * id and the PendingIntent request code come from the raffle id, so a repeat push for one raffle
 * replaces the earlier one.
 */
package app.feature.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import app.logging.Logger2
import notifications.NotificationBuilderFactory
import raffle.RaffleNotificationScreenRouter
import theme.resolveColorAttr
import app.tracking2.TrackingSinks

internal class RaffleNotificationHandler(
  private val manager: NotificationManager,
  private val context: Context,
  private val raffleRouter: RaffleNotificationScreenRouter,
  logger: Logger2,
  orwell: TrackingSinks
) : NotificationHandler(logger, orwell) {

  override fun createChannel() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // The channel is created once; on later calls it already exists and nothing is changed.
      if (manager.getNotificationChannel(RAFFLE_NOTIFICATION_CHANNEL_ID) == null) {
        val channel = NotificationChannel(
          RAFFLE_NOTIFICATION_CHANNEL_ID,
          context.getString(R.string.notification_channel_raffles),
          NotificationManager.IMPORTANCE_HIGH
        )
        channel.description = context.getString(R.string.notification_channel_raffles_description)
        channel.enableLights(true)
        channel.lightColor = resolveColorAttr(context, R.attr.colorPrimary)
        channel.enableVibration(true)
        manager.createNotificationChannel(channel)
      }
    }
  }

  override fun parse(message: RemoteMessage): NotificationData? {
    val data = message.data
    // Without raffle_id the message is dropped; show reads the id again from the data map.
    val raffleId = data["raffle_id"] ?: return null
    val title = data["title"]
    val body = data["message"]

    return NotificationData(
      null,
      title,
      body,
      NotificationType.RAFFLE,
      message.data
    )
  }

  override fun show(notification: NotificationData, context: Context) {
    val raffleId = notification.data["raffle_id"]
    if (raffleId != null) {
      // The raffle id's hash keeps a single notification per raffle
      val id = raffleId.hashCode()
      val intent = raffleRouter.createRoute(raffleId)
      // Reusing the hash as request code lets FLAG_UPDATE_CURRENT refresh the earlier
      // PendingIntent's extras for this raffle.
      val pendingIntent = createPendingIntent(context, id, intent, notification)
      val notificationBuilder = NotificationBuilderFactory.create(
        context,
        RAFFLE_NOTIFICATION_CHANNEL_ID,
        notification
      )
      // Priority and category matter on devices before Android 8; from then on the channel's
      // importance governs.
      notificationBuilder.setPriority(NotificationCompat.PRIORITY_MAX)
      notificationBuilder.setCategory(NotificationCompat.CATEGORY_CALL)
      // Cancelled after 120000 ms, that is two minutes.
      notificationBuilder.setTimeoutAfter(120000)
      notificationBuilder.setContentIntent(pendingIntent)
      manager.notify(id, notificationBuilder.build())
    }
  }

  companion object {
    private const val RAFFLE_NOTIFICATION_CHANNEL_ID = "RAFFLE_NOTIFICATION_CHANNEL_ID"
  }
}
