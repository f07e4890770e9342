/*
 * Enqueues a single SyncTicketsWorker run with WorkManager, allowed to start only while a network
 * connection is available.
 */
package app.http.redirect

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dallaza.android.feature.tickets.data.system.SyncTicketsWorker
import app.tickets.system.ContextHolder

class TicketSyncScheduler(private val source: Any) {
    fun enqueueSync() {
        // The constructor accepts Any, so a source that is not a ContextHolder fails here with
        // ClassCastException when enqueueSync is called.
        val contextHolder = source as ContextHolder
        val context = contextHolder.context

        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        val syncWork = OneTimeWorkRequest.Builder(SyncTicketsWorker::class.java)
            .setConstraints(constraints)
            .build()

        WorkManager.getInstance(context)
            .enqueue(listOf(syncWork))
    }
}
