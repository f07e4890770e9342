/*
 * Posts a local notification for one listing that opens the listing's management screen when
 * tapped. The call exits early when notifications are disabled for the app. Otherwise it ensures
 * the channel exists, builds a PendingIntent keyed to the listing, and posts the notification
 * under an ID derived from that listing. The content text switches between a day-count message and
 * a date-based message depending on daysLeft.
 */
package app.listing.reminder

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.dallaza.android.feature.edit_listing.ListingManagementActivity
import sell.listing.EventSummary
import java.time.Instant
import java.util.UUID

/**
 * Creates and sends a local notification reminding the user to edit the price of an active listing.
 */
class ReminderNotifier(
    private val context: Context,
    private val notificationManager: NotificationManager,
    val repository: ReminderPreferences
) {

    private val clock: () -> Instant = Instant::now

    fun showReminder(eventSummary: EventSummary, daysLeft: Int) {

        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return
        }

        val channelId = CHANNEL_ID

        // Create the reminder channel
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels only exist from API 26, and re-creating a channel with the same ID and
            // values does nothing, so this runs on every reminder without side effects.
            NotificationChannel(CHANNEL_ID, CHANNEL_DESCRIPTION, NotificationManager.IMPORTANCE_DEFAULT).also {
                notificationManager.createNotificationChannel(it)
            }
        }

        // The same listing always yields the same ID, so a new reminder for it replaces the
        // earlier notification. The matching PendingIntent request code lets FLAG_UPDATE_CURRENT
        // refresh that intent's extras.
        val notificationId = eventSummary.id.raw.hashCode()

        // Set the intent that will open the listing when the notification is clicked
        val pendingIntent = PendingIntent.getActivity(
            context,
            notificationId,
            ListingManagementActivity.IntentFactory.newIntent(
                context,
                eventSummary.id,
                eventSummary.hash ?: "",
                UUID.randomUUID().toString()
            ).apply {
                // NEW_TASK is needed when starting an activity from a non-activity context, and
                // CLEAR_TOP removes activities above an existing instance.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            },
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Build the notification
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_logo)
            .setContentTitle(context.getString(R.string.edit_listing_price_reminder_title))
            .setContentText(
                if (daysLeft <= 6) context.getString(R.string.edit_listing_price_reminder_content_days, daysLeft)
                else context.getString(R.string.edit_listing_price_reminder_content_date, daysLeft, eventSummary.eventDateInfo.startDate)
            )
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .apply {
                pendingIntent?.let { intent -> setContentIntent(intent) }
            }

        notificationManager.notify(notificationId, builder.build())
    }

    private companion object {
        const val CHANNEL_ID = "edit_listing_reminder"
        const val CHANNEL_DESCRIPTION = "Edit Listing Price Reminder"
    }
}
