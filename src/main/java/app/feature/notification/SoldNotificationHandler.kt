/*
 * Posts a notification when items are sold, built from a SoldNotification that parse decodes from
 * the message. parse stores that object in a field and returns a plural title with the event name
 * as body. show reads the field back, so parse must run before show for the same message. show
 * loads the buyer avatar synchronously through Glide and posts on a default-importance channel,
 * with an id from the shared counter.
 */
package app.feature.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.firebase.messaging.RemoteMessage
import com.dallaza.android.core.model.notification.SoldNotification
import app.logging.Logger2
import app.messaging.toSoldNotification
import notifications.NotificationBuilderFactory
import soldnotification.SoldNotificationScreenRouter
import theme.resolveColorAttr
import app.tracking2.TrackingSinks

internal class SoldNotificationHandler(
  private val manager: NotificationManager,
  private val context: Context,
  private val counter: NotificationCounter,
  private val logger2: Logger2,
  private val soldRouter: SoldNotificationScreenRouter,
  orwell: TrackingSinks
) : NotificationHandler(logger2, orwell) {

  // Set by parse and read by show
  var soldNotification: SoldNotification? = null

  override fun createChannel() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      if (manager.getNotificationChannel(SOLD_NOTIFICATION_CHANNEL_ID) == null) {
        val channel = NotificationChannel(
          SOLD_NOTIFICATION_CHANNEL_ID,
          context.getString(R.string.notification_channel_sold),
          NotificationManager.IMPORTANCE_DEFAULT
        )
        channel.description = context.getString(R.string.notification_channel_sold_description)
        channel.enableLights(true)
        channel.lightColor = resolveColorAttr(context, R.attr.colorPrimary)
        channel.enableVibration(true)
        manager.createNotificationChannel(channel)
      }
    }
  }

  override fun parse(message: RemoteMessage): NotificationData? {
    try {
      // A malformed message surfaces here as IllegalArgumentException. It is reported and the message
      // is dropped.
      soldNotification = message.toSoldNotification()
    } catch (exception: IllegalArgumentException) {
      logger2.reportException(exception)
      return null
    }

    val resources = context.resources
    // The field was assigned just above, so it is non-null here.
    val soldNotification = soldNotification!!
    // soldCount picks the plural form and is also the first format argument, with buyerName the
    // second; in English a count of 1 selects the singular form and 3 the plural.
    val title = resources.getQuantityString(
      R.plurals.notification_sold_title,
      soldNotification.soldCount,
      soldNotification.soldCount,
      soldNotification.buyerName
    )
    return NotificationData(
      null,
      title,
      soldNotification.eventName,
      NotificationType.SOLD,
      message.data
    )
  }

  override fun show(notification: NotificationData, context: Context) {
    // Copying the field to a local lets the null check smart-cast it, which a mutable property
    // would not allow.
    val soldNotification = soldNotification
    if (soldNotification != null) {
      val intent = soldRouter.createRoute(soldNotification)
      // This counter value serves as both request code and notification id, so each sale gets its
      // own notification.
      val requestCode = counter.nextId()
      val pendingIntent = createPendingIntent(context, requestCode, intent, notification)

      var buyerAvatar: Bitmap? = null
      if (soldNotification.buyerAvatar != null) {
        val imageUri = Uri.parse(soldNotification.buyerAvatar)
        try {
          // get() blocks the calling thread until Glide finishes or fails; the injected context is
          // used, not the parameter.
          buyerAvatar = Glide.with(this.context)
            .asBitmap()
            .load(imageUri)
            .transform(CenterCrop())
            .submit()
            .get()
        } catch (exception: Exception) {
          // Do not send exception to crash reporting here
        }
      }

      val notificationBuilder = NotificationBuilderFactory.create(
        context, SOLD_NOTIFICATION_CHANNEL_ID, notification
      )

      // With no avatar URL or a failed load this is null, and no large icon is shown.
      notificationBuilder.setLargeIcon(buyerAvatar)
      notificationBuilder.setContentIntent(pendingIntent)
      manager.notify(requestCode, notificationBuilder.build())
    }
  }

  companion object {
    private const val SOLD_NOTIFICATION_CHANNEL_ID = "SOLD_NOTIFICATION_CHANNEL_ID"
  }
}
