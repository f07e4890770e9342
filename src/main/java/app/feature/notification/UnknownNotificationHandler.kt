/*
 * Posts notifications of type 3 that open the link a push message carries. parse keeps the url
 * field as the path and takes title and text from the notification payload when present, else from
 * the data map. show skips data without a path, makes a relative path absolute, prefers an in-app
 * deep link and falls back to a plain view intent. createChannel registers its channel once on API
 * 26 and above.
 */
package app.feature.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import deeplink.DeepLinkRouter
import editlisting.UriFormatter
import app.logging.Logger2
import app.net.url.LocaleUrlProvider
import notifications.NotificationBuilderFactory as NotificationBuilders
import app.ui.styling.ColorResolver as ThemeColors
import app.tracking2.TrackingSinks
import com.google.firebase.messaging.RemoteMessage

internal class UnknownNotificationHandler(
    private val notificationManager: NotificationManager,
    private val context: Context,
    private val urlProvider: LocaleUrlProvider,
    private val notificationCounter: NotificationCounter,
    private val deepLinkRouter: DeepLinkRouter,
    logger: Logger2,
    orwell: TrackingSinks
) : NotificationHandler(logger, orwell) {

    override fun createChannel() {
        // Skipped below API 26 and when the channel already exists; it reuses the social channel's
        // strings under its own id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
            notificationManager.getNotificationChannel(UNKNOWN_NOTIFICATION_CHANNEL_ID) == null
        ) {
            val title = context.getString(R.string.notification_channel_social)
            val channel = NotificationChannel(
                UNKNOWN_NOTIFICATION_CHANNEL_ID,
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
        // A relative URL (one without a scheme) is turned into a full URL by the url provider.
        val rawPath = data.path ?: return
        // Parsing happens before the relative check, so a path such as /events/5 goes through
        // UriFormatter and localizedUrl and the result is parsed again.
        val path = Uri.parse(rawPath).let {
            if (it.isRelative) {
                Uri.parse(urlProvider.localizedUrl(UriFormatter.toFullString(it)))
            } else {
                it
            }
        }

        val notificationId = notificationCounter.nextId()
        // A null route means no in-app screen matches, so the ACTION_VIEW intent below lets the
        // system pick a handler instead.
        val deepLinkIntent = deepLinkRouter.route(path)?.intent
        val defaultIntent = Intent(Intent.ACTION_VIEW, path)
        val intent = deepLinkIntent ?: defaultIntent
        val contentIntent = createPendingIntent(context, notificationId, intent, data)

        val builder = NotificationBuilders.create(context, UNKNOWN_NOTIFICATION_CHANNEL_ID, data).apply {
            setContentIntent(contentIntent)
        }

        notificationManager.notify(notificationId, builder.build())
    }

    override fun parse(message: RemoteMessage): NotificationData {
        // The url field becomes the path; without it show posts nothing.
        val link = message.data["url"]
        val notification = message.notification
        // When a notification payload exists its title and body win even if null; e.g. a payload
        // with no title and a data title "Hi" yields a null title.
        val title = when {
            notification != null -> notification.title
            else -> message.data["title"]
        }
        val text = when {
            notification != null -> notification.body
            else -> message.data["message"]
        }

        return NotificationData(
            3,
            link,
            title,
            text,
            message.data
        )
    }

    companion object {
        private const val UNKNOWN_NOTIFICATION_CHANNEL_ID =
            "UNKNOWN_NOTIFICATION_CHANNEL_ID"
    }
}
