/*
 * Background job that joins the raffle named by the "raffleId" input and runs as a foreground task
 * with a notification. doWork promotes the worker to the foreground before the join starts. It
 * then hands RaffleJoinService two callbacks that re-post whatever notification the service
 * creates or updates. The join's Result maps to a WorkManager outcome: a missing id, a failed
 * Result, or an Ineligible or other outcome fails the job, while Joined and Accepted succeed.
 */
package com.dallaza.android.raffle.service

import android.app.Notification
import android.content.Context
import android.content.pm.ServiceInfo
import android.os.Build
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import androidx.work.ForegroundInfo
import app.raffle.RaffleNotificationHelper

internal class RaffleJoinWorker(
    appContext: Context,
    workerParams: WorkerParameters,
    private val raffleNotification: RaffleNotificationHelper,
    private val raffleOperations: RaffleJoinService
) : CoroutineWorker(appContext, workerParams) {

    private fun createForegroundInfo(notification: Notification): ForegroundInfo {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android Q onward a data-sync foreground service type is passed, and older
            // versions get 0; both branches use id 162547, so each re-post replaces the same
            // notification.
            return ForegroundInfo(162547, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
        }

        return ForegroundInfo(162547, notification, 0)
    }

    override suspend fun doWork(): Result {
        val raffleId = inputData.getString("raffleId") ?: return Result.failure()
        val foregroundInfo = createForegroundInfo(raffleNotification.buildNotification(raffleId))
        // The returned future is not awaited, so the join begins without waiting for the promotion
        // to complete.
        setForegroundAsync(foregroundInfo)
        val result = raffleOperations.joinRaffle(
            raffleId,
            notificationCreated = {
                setForegroundAsync(createForegroundInfo(it))
            },
            notificationUpdated = {
                setForegroundAsync(createForegroundInfo(it))
            }
        )
        // The elvis return fails the job when the join Result holds an exception, before any
        // outcome is matched; the else branch covers any other outcome subtype.
        return when (result.getOrNull() ?: return Result.failure()) {
            is RaffleJoinService.JoinRaffleOutcome.Joined -> Result.success()
            is RaffleJoinService.JoinRaffleOutcome.Ineligible -> Result.failure()
            is RaffleJoinService.JoinRaffleOutcome.Accepted -> Result.success()
            else -> Result.failure()
        }
    }
}
