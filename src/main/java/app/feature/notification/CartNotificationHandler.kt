/*
 * Posts cart notifications that open checkout: parse turns a push message's data map into
 * NotificationData of type 10, createChannel registers a high-importance channel once on API 26
 * and above, and show builds and posts the notification on that channel. On those API levels the
 * channel has to exist before show posts to it, so createChannel is meant to run first.
 */
package app.feature.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import app.feature.actions.CheckoutLauncher
import app.logging.Logger2
import app.notifications.NotificationBuilders
import app.theme.ThemeColors
import app.tracking2.TrackingSinks
import com.google.firebase.messaging.RemoteMessage

internal class CartNotificationHandler(
    private val notificationManager: NotificationManager,
    private val context: Context,
    private val checkoutLauncher: CheckoutLauncher,
    logger: Logger2,
    orwell: TrackingSinks
) : NotificationHandler(logger, orwell) {

    override fun createChannel() {
        // Channels only exist from API 26; the lookup makes repeat calls do nothing, so an
        // existing channel and any user changes to it are left alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            notificationManager.getNotificationChannel(CART_NOTIFICATION_CHANNEL_ID) == null
        ) {
            val title = context.getString(2132018993)
            val channel = NotificationChannel(
                CART_NOTIFICATION_CHANNEL_ID,
                title,
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.apply {
                description = context.getString(2132018992)
                enableLights(true)
                lightColor = ThemeColors.resolve(context, 2130968888)
                enableVibration(true)
            }
            notificationManager.createNotificationChannel(channel)
        }
    }

    override fun show(data: NotificationData, context: Context) {
        // Equal title and message give the same id, so a repeat replaces the shown notification
        // instead of stacking; a null part is concatenated as the text null, e.g. title null and
        // message "x" hash "nullx".
        val notificationId = (data.title + data.message).hashCode()

        val checkoutIntent = checkoutLauncher.checkoutIntent()
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        val checkoutPendingIntent = createAppPendingIntent(context, notificationId, checkoutIntent, data)

        val builder = NotificationBuilders.create(context, CART_NOTIFICATION_CHANNEL_ID, data).apply {
            // Because a repeat reuses the id, setOnlyAlertOnce keeps the replacement from sounding
            // or vibrating again.
            setOnlyAlertOnce(true)
            setContentIntent(checkoutPendingIntent)
        }

        notificationManager.notify(notificationId, builder.build())
    }

    override fun parse(message: RemoteMessage) = NotificationData(
        type = 10,
        path = null,
        title = message.data["title"],
        message = message.data["message"],
        data = message.data
    )

    companion object {
        private const val CART_NOTIFICATION_CHANNEL_ID = "CART_NOTIFICATION_CHANNEL_ID"
    }
}
