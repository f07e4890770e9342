/*
 * Queues a one-time WorkManager job that runs PaymentStatusWorker for a payment hash. The unique
 * work name is built from the hash, so repeat calls for the same payment do not start parallel
 * jobs.
 */
package payment.status

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.dallaza.android.feature.checkout.payment_status.PaymentStatusWorker

class PaymentStatusWorkScheduler(
    private val context: Context,
) {
    fun enqueue(hash: String, containsTalriTro: Boolean) {
        // The worker receives the keys "hash" and "contains_late_release". Under KEEP, enqueueing
        // the same hash while earlier work is still unfinished leaves the existing work in place
        // and drops the new request.
        val work = OneTimeWorkRequestBuilder<PaymentStatusWorker>()
            .setInputData(
                workDataOf(
                    "hash" to hash,
                    "contains_late_release" to containsTalriTro,
                )
            )
            .build()

        // One unique work chain per payment hash
        WorkManager.getInstance(context).enqueueUniqueWork(
            "payment-status-$hash",
            ExistingWorkPolicy.KEEP,
            work,
        )
    }
}
