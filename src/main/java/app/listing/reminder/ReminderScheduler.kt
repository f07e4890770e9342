/*
 * Schedules a periodic background reminder check every six hours that needs a connected network,
 * and cancels it on stop.
 */
package app.listing.reminder

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import callbacks2.Listener
import com.dallaza.android.feature.edit_listing.work.EditListingReminderWorker
import java.util.concurrent.TimeUnit

class ReminderScheduler(
    private val context: Context
) : Listener {

    override fun onStart() {
        val request = PeriodicWorkRequestBuilder<EditListingReminderWorker>(6, TimeUnit.HOURS)
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
            )
            .build()

        // REPLACE swaps any existing work of this name for the new request, so each onStart
        // restarts the six-hour period instead of adding a second job.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            WORK_NAME,
            ExistingPeriodicWorkPolicy.REPLACE,
            request
        )
    }

    override fun onStop() {
        // Cancels by the same unique name, which removes the one scheduled job.
        WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME)
    }

    private companion object {
        const val WORK_NAME = "edit_listing_reminder"
    }
}
