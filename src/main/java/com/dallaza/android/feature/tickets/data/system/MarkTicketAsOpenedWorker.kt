/*
 * Background job that marks one ticket as opened. It builds Args from the work input, runs
 * markTicketAsOpened.perform, and maps completion to success and perform's errors to a logged
 * failure.
 */
package com.dallaza.android.feature.tickets.data.system

import android.content.Context
import androidx.work.ListenableWorker.Result
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import app.logging.Logger2
import app.tickets.system.MarkTicketAsOpenedArgsFactory
import com.dallaza.android.core.model.id.ID
import io.reactivex.Single
import java.time.OffsetDateTime
import ticket.result.MarkTicketAsOpened

class MarkTicketAsOpenedWorker(
    appContext: Context,
    private val workerParams: WorkerParameters,
    private val logger: Logger2,
    private val markTicketAsOpened: MarkTicketAsOpened
) : RxWorker(appContext, workerParams) {

    override fun createWork(): Single<Result> =
        Single.fromCallable { MarkTicketAsOpenedArgsFactory(this).call() as Args }
            .flatMap { args ->
                markTicketAsOpened.perform(args = args)
                    .toSingleDefault(Result.success())
                    .onErrorReturn {
                        // Only errors from perform reach this handler, not errors from building
                        // Args. Returning failure instead of retry means WorkManager ends this
                        // work as failed.
                        logger.reportException(it)
                        Result.failure()
                    }
            }

    data class Args(
        val ticketId: ID,
        val openedAt: OffsetDateTime
    )
}
