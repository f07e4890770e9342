/*
 * Turns each countdown value into a raffle notification. For each value it loads the stored
 * raffle, refreshes the state file and avatars on the io dispatcher when needed, builds collapsed
 * and expanded custom views, passes the notification to onNotification, and then saves the raffle
 * back to the database.
 */
package app.raffle2

import android.app.Notification
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import app.raffle.getRaffleCountText
import com.dallaza.android.raffle.service.RaffleOperations
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import raffle.Raffle
import theme.ThemeColors
import java.io.File

class RaffleNotificationCollector<T> (
    private val raffleService: RaffleOperations,
    private val raffleListing: Raffle,
    private val stateFile: File,
    private val onNotification: suspend (Notification) -> Unit,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        showNotification(value)
    }

    suspend fun showNotification(value: Int) {
        var raffleFromRoom = raffleService.database.raffleDao().fetchRaffle(raffleListing.idPerUser)
        // If there is no stored row, nothing is shown and nothing is saved for this tick.
        if (raffleFromRoom == null) {
            return
        }
        // Values 30 and -20 both trigger a refresh, while 31 does so only if no state file is
        // stored yet.
        if (value % 10 == 0 || raffleFromRoom.raffleFile == null) {
            // A val copy is needed because the lambda cannot use a smart cast on the reassigned
            // nullable var.
            val storedRaffle = raffleFromRoom
            raffleFromRoom = withContext(raffleService.dispatchers.io) {
                AvatarCacheWriter(
                    raffleService, storedRaffle, stateFile
                ).write()
            }
        }
        // The saved row keeps the latest countdown value in totalPrice.
        raffleFromRoom = raffleFromRoom.copy(totalPrice = value)

        val notificationHelper = raffleService.notification
        val notificationId = raffleListing.idPerUser
        val listingName = raffleListing.listingName
        // Read from raffleFromRoom. A missing state file gives 0.
        val participantCount = raffleFromRoom.raffleFile?.numberOfParticipants ?: 0
        val context = notificationHelper.context
        // Both views get the name and time left, and only the expanded view also shows the
        // participant count.
        val collapsedView = RemoteViews(context.packageName, 2131558677)
        collapsedView.setTextViewText(2131363073, listingName)
        collapsedView.setTextViewText(2131363075, notificationHelper.formatTimeLeft(value))
        val expandedView = RemoteViews(context.packageName, 2131558676)
        expandedView.setTextViewText(2131363073, listingName)
        expandedView.setTextViewText(2131363075, notificationHelper.formatTimeLeft(value))
        expandedView.setTextViewText(2131363074, getRaffleCountText(context, participantCount))
        // setOnlyAlertOnce keeps the frequent updates to this notification from alerting again,
        // and setOngoing keeps it pinned while the countdown runs.
        val notification = NotificationCompat.Builder(context, "RAFFLE_SERVICE")
            .setContentTitle(listingName)
            .setContentText(context.getString(2132019125))
            .setPriority(1)
            .setSmallIcon(2131231178)
            .setContentIntent(notificationHelper.createContentIntent(notificationId))
            .setColor(ThemeColors.resolveColor(context, 2130968888))
            .setStyle(NotificationCompat.DecoratedCustomViewStyle())
            .setCustomContentView(collapsedView)
            .setCustomBigContentView(expandedView)
            .setOnlyAlertOnce(true)
            .setAutoCancel(true)
            .setDefaults(-1)
            .setOngoing(true)
            .build()
        // The database update runs only after onNotification returns, and an exception there skips
        // the save.
        onNotification(notification)

        raffleService.database.raffleDao().updateRaffle(raffleFromRoom)
    }
}
