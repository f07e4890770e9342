/*
 * A callable that reads the raffle id from the activity's intent, cancels the unique work named
 * "raffle-<id>", then enqueues a one-time RaffleLeaveWorker request carrying that id as input.
 */
package raffle2

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dallaza.android.raffle.service.RaffleLeaveWorker
import com.dallaza.android.raffle.ui.RaffleActivity

class RaffleLeaveEnqueuer(private val activity: RaffleActivity) : () -> Unit {
    // Cancels the raffle's pending work and schedules leaving the raffle.
    override fun invoke() {
        // If there is no intent or no raffleId extra, nothing is cancelled or enqueued.
        val raffleId = activity.intent?.getStringExtra("raffleId") ?: return
        val context = activity.raffleTaskController.context
        WorkManager.getInstance(context)
            .cancelUniqueWork("raffle-$raffleId")
        val request = OneTimeWorkRequest.Builder(RaffleLeaveWorker::class.java)
            .setInputData(Data.Builder().putString("raffleId", raffleId).build())
            .build()
        // The request is enqueued as plain work, not unique work, so each call queues another
        // leave request.
        WorkManager.getInstance(context)
            .enqueue(request)
    }
}
