/*
 * Background job that leaves the raffle named by the "raffleId" input; a missing id, or a
 * leaveRaffle Result holding an exception, ends in failure and any success in success, with no
 * retry.
 */
package com.dallaza.android.raffle.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

internal class RaffleLeaveWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val raffleOperations: RaffleJoinService
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        val raffleId = inputData.getString("raffleId") ?: return Result.failure()

        return raffleOperations.leaveRaffle(raffleId).fold(
            onSuccess = {
                Result.success()
            },
            onFailure = {
                Result.failure()
            }
        )
    }
}
