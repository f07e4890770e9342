package app.tickets.system

import android.content.Context
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.tickets.data.system.MarkTicketAsOpenedWorker
import java.time.OffsetDateTime

/**
 * Marks a viewed ticket as opened: enqueues MarkTicketAsOpenedWorker with the input that
 * MarkTicketAsOpenedArgsFactory reads back (the ticket's id and the opened-at epoch second). It runs
 * once a network is there, so a ticket viewed offline is marked later.
 */
class MarkTicketAsOpenedScheduler(private val context: Context) {
    fun markAsOpened(ticketId: ID, openedAt: OffsetDateTime) {
        val input = Data.Builder()
            .putString("arg_ticket_id", ticketId.raw)
            .putLong("arg_opened_at_epoch_second", openedAt.toEpochSecond())
            .build()
        val request = OneTimeWorkRequest.Builder(MarkTicketAsOpenedWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .setInputData(input)
            .build()
        WorkManager.getInstance(context).enqueue(request)
    }
}
