/*
 * Background work that follows one payment, identified by its hash, and records each stage in the
 * payment_status table, where PaymentStatusDao.observeByHash readers see it. doWork first writes a
 * Polling row. pollStatus then queries the API every two seconds, writing a PendingRedirect row
 * while the API reports that state, and returns a final Success or Failed entity that doWork
 * stores. Any throwable during polling or mapping becomes a Failed row carrying the exception
 * message. When a hash is given the work itself always reports success, so the payment outcome
 * must be read from the table.
 */
package com.dallaza.android.feature.checkout.payment_status

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import apollo.GetPaymentStatusQuery
import app.event.mapper.toCallToAction
import com.dallaza.android.core.model.checkout.PaymentCompletedScreen
import com.dallaza.android.data.api.DallaZaApi
import kotlinx.coroutines.delay
import payment.status.PaymentStatusCompletionEntity
import payment.status.PaymentStatusDao

/**
 * Worker class responsible for polling the payment status.
 */
class PaymentStatusWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val api: DallaZaApi,
    private val dao: PaymentStatusDao,
) : CoroutineWorker(
    appContext = appContext,
    params = workerParams,
) {
    override suspend fun doWork(): Result {
        val intent = inputData
        // A missing hash is the only case that returns failure, and nothing is written to the
        // table in that case.
        val hash = intent.getString("hash") ?: return Result.failure()

        // Defaults to false and is copied into every row this worker writes for the hash.
        val containsLateReleases = intent.getBoolean("contains_late_release", false)

        // Written before any network call, so observers see Polling immediately; later upserts for
        // the same entity replace it.
        dao.upsert(
            PaymentStatusEntity(
                hash = hash,
                status = PaymentStatusEntity.Status.Polling,
                containsTalriTro = containsLateReleases,
            ),
        )

        try {
            val updateEntity = pollStatus(hash, containsLateReleases)
            dao.upsert(updateEntity)
            return Result.success()
        } catch (ex: Throwable) {
            dao.upsert(
                PaymentStatusEntity(
                    hash = hash,
                    status = PaymentStatusEntity.Status.Failed,
                    errorMessage = ex.message,
                    containsTalriTro = containsLateReleases,
                ),
            )
        }

        // Reached only after the Failed row has been stored; returning success means WorkManager
        // does not retry the work.
        return Result.success()
    }

    private suspend fun pollStatus(hash: String, containsLateReleases: Boolean): PaymentStatusEntity {
        while (true) {
            // The wait comes before each attempt, including the first, so the first query is sent
            // two seconds after polling starts.
            delay(2_000)

            val response = try {
                (api.queryOrThrow(GetPaymentStatusQuery(hash)).data as GetPaymentStatusQuery.Data).getPaymentStatus
            } catch (e: Exception) {
                // A failing query or cast is ignored and tried again after the next delay; the
                // loop has no attempt limit, so only a returned entity ends it.
                continue
            }

            // Branches are keyed on the position of the reported status in its enum;
            // any status not handled here keeps the polling going.
            when (response.status.ordinal) {
                // Both ordinals end polling with a Failed entity that has no error message.
                0, 1 -> return PaymentStatusEntity(
                    hash = hash,
                    status = PaymentStatusEntity.Status.Failed,
                    containsTalriTro = containsLateReleases,
                )
                // Stored on every round that reports this ordinal, so the latest
                // redirectPaymentUrl replaces the previous one, and polling goes on.
                3 -> dao.upsert(
                    PaymentStatusEntity(
                        hash = hash,
                        status = PaymentStatusEntity.Status.PendingRedirect,
                        redirectUrl = response.redirectPaymentUrl,
                        containsTalriTro = containsLateReleases,
                    ),
                )
                4 -> {
                    // The completed screen is optional; without it completion stays null, which
                    // the adapter stores as five NULL columns.
                    val completedScreen = response.completed?.paymentCompletedScreen

                    return PaymentStatusEntity(
                        hash = hash,
                        status = PaymentStatusEntity.Status.Success,
                        containsTickets = response.checkoutContainsTickets == true,
                        containsTalriTro = containsLateReleases,
                        completion = completedScreen?.let { fragment ->
                            val screen = PaymentCompletedScreen(
                                fragment.title,
                                fragment.body,
                                fragment.callToAction.callToAction.toCallToAction(),
                            )
                            // Flattens the call to action into the separate text, URL and
                            // external-browser fields that map to the completion columns.
                            PaymentStatusCompletionEntity(
                                title = screen.title,
                                body = screen.body,
                                cta = screen.callToAction.text,
                                ctaUrl = screen.callToAction.url,
                                ctaOpenInExternalBrowser = screen.callToAction.shouldOpenInExternalBrowser,
                            )
                        },
                    )
                }
            }
        }
    }
 }
