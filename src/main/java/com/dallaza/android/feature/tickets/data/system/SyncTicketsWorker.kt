/*
 * Coroutine job that first syncs tickets through getTickets, then runs syncTicketsFiles, and
 * reports success once both calls return.
 */
package com.dallaza.android.feature.tickets.data.system

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import ticket.result.EventPages
import ticket.result.TicketAction

class SyncTicketsWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val syncTicketsFiles: TicketAction<*>,
    private val getTickets: EventPages
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        getTickets.syncTickets()
        // Runs only after syncTickets returns. An exception from either call leaves doWork without
        // returning a Result.
        syncTicketsFiles.perform()
        return Result.success()
    }
}
