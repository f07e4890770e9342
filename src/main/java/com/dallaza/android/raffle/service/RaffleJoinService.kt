/*
 * Joins a raffle for the logged-in user, counts down to the draw through a caller-supplied
 * notification callback, then polls the draw state and posts a win or loss notification.
 * joinRaffle is the entry point: it checks the local DAO, posts an initial notification, looks up
 * the user, calls the join API and, on success, suspends in pollRaffleResult until the draw is
 * settled or polling gives up. Every failure path writes a RaffleError row through the DAO, which
 * is the shared state later steps read back. leaveRaffle stands apart and acts only on a raffle
 * already stored locally.
 */
package com.dallaza.android.raffle.service

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import com.dallaza.android.core.model.id.PublicUserId
import com.dallaza.android.core.usecases.user.GetLoggedInUserBasicInfo
import com.dallaza.android.raffle.api.JoinRaffleApi
import com.dallaza.android.raffle.api.JoinRaffleApi.JoinRaffleException
import com.dallaza.android.raffle.api.LeaveRaffleApi
import com.dallaza.android.raffle.database.RaffleDatabase
import app.factory.CoroutineDispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import app.logging.Logger2
import app.raffle.RaffleNotificationHelper
import raffle.Raffle
import raffle.RaffleError
import raffle.RaffleError.Reason
import app.raffle.net.FileDownloader
import app.raffle.net.RaffleFileFetcher
import theme.resolveColorAttr
import java.io.File
import java.time.OffsetDateTime
import java.util.concurrent.CancellationException

/**
 * Holds only injected collaborators and no mutable state; each method asks raffleDatabase for the
 * DAO when it runs.
 */
class RaffleJoinService(
    val context: Context,
    val raffleDatabase: RaffleDatabase,
    val joinRaffleApi: JoinRaffleApi,
    val leaveRaffleApi: LeaveRaffleApi,
    val raffleStateFileManagerApi: RaffleFileFetcher,
    val raffleNotification: RaffleNotificationHelper,
    val logger: Logger2,
    val getLoggedInUserBasicInfo: GetLoggedInUserBasicInfo,
    val raffleParticipantAvatarApi: FileDownloader,
    val dispatchers: CoroutineDispatchers,
) {

    /**
     * Records the join error for the given raffle and determines the outcome to report.
     */
    suspend fun onJoinRaffleError(
        raffleId: String,
        exception: Exception,
    ): Result<JoinRaffleOutcome> {
        val dao = raffleDatabase.getDao()
        // The branches return differently: a JoinRaffleException becomes a failure, while any
        // other exception is recorded as a Network error and returned as a success carrying
        // Ineligible.
        when (exception) {
            is JoinRaffleException -> {
                // Matches two specific exception objects by equality; every other
                // JoinRaffleException, including GenericJoinRaffleException, maps to GenericJoin.
                // For example, RaffleExpired is stored as JoinedTooLate.
                val reason = when (exception) {
                    JoinRaffleException.AlreadyInActiveRaffle -> Reason.AlreadyInActiveRaffle
                    JoinRaffleException.RaffleExpired -> Reason.JoinedTooLate
                    else -> Reason.GenericJoin
                }
                // Only the generic variant carries a server message; all other variants store a
                // null message.
                val errorMessage = when (exception) {
                    is JoinRaffleException.GenericJoinRaffleException ->
                        exception.errorMessage
                    else -> null
                }
                // The error row is written before the failure is returned, so it is already in the
                // database when the caller sees the result.
                dao.enterRaffle(
                    RaffleError(
                        raffleId = raffleId,
                        reason = reason,
                        error = OffsetDateTime.now().toEpochSecond(),
                        errorMessage = errorMessage,
                    ),
                )
                logger.log("Raffle error while joining ${exception::class.simpleName} : ${exception.message}")
                logger.reportException(exception)
                return Result.failure(exception)
            }

            else -> {
                // In case of any other network error, just inform the entry failed.
                dao.enterRaffle(
                    RaffleError(
                        raffleId = raffleId,
                        reason = Reason.Network,
                        error = OffsetDateTime.now().toEpochSecond(),
                        errorMessage = null,
                    ),
                )
                logger.log("Raffle error ${exception::class.simpleName} : ${exception.message}")
                logger.reportException(exception)
                // Non-join exceptions do not surface as a failure; the caller only sees
                // Ineligible.
                return Result.success(JoinRaffleOutcome.Ineligible())
            }
        }
    }

    /**
     * Joins the raffle floor for the given raffle
     *
     * @return the outcome of joining, or a failure when the join could not be completed.
     */
    suspend fun joinRaffle(
        raffleId: String,
        notificationCreated: suspend (Notification) -> Unit,
        notificationUpdated: suspend (Notification) -> Unit,
    ): Result<JoinRaffleOutcome> {
        // The try also covers pollRaffleResult, so an exception thrown during countdown or
        // polling, after the server accepted the join, still lands in the catch block and records
        // a Network error.
        try {
            val dao = raffleDatabase.getDao()
            val existing = dao.fetchRaffle(raffleId)
            // Any stored row for this id counts as joined, so no notification is posted and no
            // network call is made.
            if (existing != null) {
                // Short-circuit for when raffle has been already recorded as joined.
                return Result.success(JoinRaffleOutcome.Accepted)
            }

            // Post the initial notification.
            val createdNotification = raffleNotification.buildNotification(raffleId)
            // The initial notification goes out before the user lookup, so the caller receives it
            // even when the join later fails.
            notificationCreated(createdNotification)

            val outcome = withContext(dispatchers.io) { getLoggedInUserBasicInfo.fetchUserInfo() }
            // A failed user lookup is reported and returned as Ineligible without writing an error
            // row.
            if (outcome is GetLoggedInUserBasicInfo.Result.Error) {
                logger.log("Raffle error while joining ${outcome.cause.message}")
                logger.reportException(outcome.cause)
                return Result.success(JoinRaffleOutcome.Ineligible())
            }
            // Any result other than Error is cast to Success; if the cast fails, the catch block
            // records a Network error.
            val user = (outcome as GetLoggedInUserBasicInfo.Result.Success).info

            // A user with no avatar is sent with an empty string as the source.
            val joinOutcome = joinRaffleApi.joinRaffle(
                raffleId = raffleId,
                pickupUserId = user.publicUserId,
                source = user.avatar ?: "",
            )
            if (joinOutcome is JoinRaffleApi.JoinRaffleResult.Error) {
                return onJoinRaffleError(
                    raffleId,
                    exception = joinOutcome.error,
                )
            }
            val joinedRaffle = (joinOutcome as JoinRaffleApi.JoinRaffleResult.Success).raffle
            val cacheDir = File(context.cacheDir.absolutePath)
            // Suspends through the entire countdown and polling. Joined is returned even when
            // polling ends in a recorded Network error rather than a win or loss notice.
            pollRaffleResult(joinedRaffle, cacheDir, notificationUpdated, user.publicUserId)
            return Result.success(JoinRaffleOutcome.Joined)
        } catch (e: Exception) {
            logger.reportException(e)
            // A cancellation is still reported and returned as a failure, but it leaves no error
            // row in the database.
            if (e !is CancellationException) {
                raffleDatabase.getDao().enterRaffle(
                    RaffleError(
                        raffleId = raffleId,
                        reason = Reason.Network,
                        error = OffsetDateTime.now().toEpochSecond(),
                        errorMessage = null,
                    ),
                )
            }
            return Result.failure(e)
        }
    }

    /**
     * Posts on the "RAFFLE_SERVICE" channel under a fixed id that differs from the winner's, so a
     * loss notice replaces an earlier loss notice but not a win. Unlike notifyWinner, it sets no
     * content intent.
     */
    private fun notifyLoser() {
        val notificationBuilder = NotificationCompat.Builder(
            raffleNotification.context,
            "RAFFLE_SERVICE",
        ).setContentTitle(raffleNotification.context.getString(com.dallaza.android.raffle.R.string.notification_draw_lost)).setContentText(
            raffleNotification.context.getString(com.dallaza.android.raffle.R.string.notification_draw_lost_sub),
        ).setPriority(NotificationCompat.PRIORITY_HIGH).setSmallIcon(
            com.dallaza.android.raffle.R.drawable.ic_notification_small,
        ).setStyle(NotificationCompat.BigTextStyle())
            .setColor(
                resolveColorAttr(raffleNotification.context, com.dallaza.android.raffle.R.attr.brandColor),
            ).setVibrate(longArrayOf(500, 0, 500))
            .setOnlyAlertOnce(true)
            .setAutoCancel(true)
            .setDefaults(Notification.DEFAULT_ALL)

        raffleNotification.notificationManager.notify(
            162549,
            notificationBuilder.build(),
        )
    }

    /**
     * Notifies the user about their raffle winnings
     */
    private fun notifyWinner() {
        // Same style and channel as notifyLoser, plus a content intent that opens the main
        // activity. The PendingIntent uses request code 0 and FLAG_IMMUTABLE.
        val notificationBuilder = NotificationCompat.Builder(
            raffleNotification.context,
            "RAFFLE_SERVICE",
        ).setContentTitle(raffleNotification.context.getString(com.dallaza.android.raffle.R.string.notification_win_ticket)).setContentText(
            raffleNotification.context.getString(com.dallaza.android.raffle.R.string.notification_win_ticket_sub),
        ).setPriority(NotificationCompat.PRIORITY_HIGH).setSmallIcon(
            com.dallaza.android.raffle.R.drawable.ic_notification_small,
        ).setContentIntent(
            PendingIntent.getActivity(
                raffleNotification.context,
                0,
                raffleNotification.dependencies.mainActivityIntent(),
                PendingIntent.FLAG_IMMUTABLE,
            ),
        ).setStyle(NotificationCompat.BigTextStyle())
            .setColor(
                resolveColorAttr(raffleNotification.context, com.dallaza.android.raffle.R.attr.brandColor),
            ).setVibrate(longArrayOf(500, 0, 500))
            .setOnlyAlertOnce(true)
            .setAutoCancel(true)
            .setDefaults(Notification.DEFAULT_ALL)

        raffleNotification.notificationManager.notify(
            162548,
            notificationBuilder.build(),
        )
    }

    /**
     * Starts polling the server for winner information.
     *
     * @param raffle Raffle metadata fetched in the [joinRaffle] step
     * @param cacheDirectory Global cache directory
     */
    suspend fun pollRaffleResult(
        raffle: Raffle,
        cacheDirectory: File,
        onNotification: suspend (notification: Notification) -> Unit,
        publicUserId: PublicUserId,
    ) {
        // syncRaffle stores the joined raffle first, so the polling step below can read it back by
        // raffle.idPerUser.
        val dao = raffleDatabase.getDao()

        // Store the joined raffle locally.
        dao.syncRaffle(raffle)

        // Countdown until server time in seconds
        val secondsTilWinnerPicking =
            (raffle.serverTime?.toEpochSecond() ?: 0L) - OffsetDateTime.now().toEpochSecond()

        // Count down to the winner picking, updating the notification every second.
        flow {
            // onEach delays 1 s before each value reaches collect. The first countdown
            // notification therefore appears after one second, and N values take about N seconds.
            var secondsLeft = secondsTilWinnerPicking
            while (secondsLeft > 0) {
                emit(secondsLeft)
                secondsLeft--
            }
        }.onEach { delay(1000L) }
            .collect { secondsLeft ->
                onNotification(
                    raffleNotification.buildCountdownNotification(raffle, cacheDirectory, secondsLeft),
                )
            }

        // Poll every second for 20 seconds for the server to have finished winner picking.
        dao.fetchRaffle(raffle.idPerUser)?.let { initialRaffle ->
            var pollsLeft = 20
            // If fetchRaffle finds no stored row, polling is skipped entirely and the final check
            // below decides the outcome.
            var latest = initialRaffle
            // Stops once the state reads "winners_picked" or after 20 refreshes, each preceded by
            // a 1 s delay, so at most about 20 s. A raffle already picked makes no refresh.
            while (latest.file?.state != "winners_picked" && pollsLeft > 0) {
                delay(1000L)
                // Each refresh runs on the io dispatcher and is passed the previous snapshot, so
                // every poll builds on the last result.
                latest = withContext(dispatchers.io) {
                    raffleStateFileManagerApi.refreshRaffle(latest, cacheDirectory)
                }
                // Each refreshed snapshot is persisted so the final fetch below sees the latest
                // state.
                dao.updateRaffle(latest)
                pollsLeft--
            }
        }

        // Final raffle state refresh
        val latest = dao.fetchRaffle(raffle.idPerUser)
        // Re-reads the stored copy rather than trusting the loop variable, which also covers the
        // case where polling was skipped.
        val isWinnersPicked = latest?.file?.state == "winners_picked"
        if (!isWinnersPicked) {
            // An unsettled draw is recorded as a Network error; if no row was found, the raffle id
            // falls back to an empty string.
            dao.enterRaffle(
                raffleError = RaffleError(
                    raffleId = latest?.idPerUser ?: "",
                    reason = Reason.Network,
                    error = OffsetDateTime.now().toEpochSecond(),
                    errorMessage = null,
                ),
            )
            return
        }
        val winners = latest?.file?.winners ?: emptyList()
        // A win is decided by matching any winner id against the public user id; an empty or
        // missing winners list means a loss.
        if (winners.any { it.id == publicUserId.id }) {
            notifyWinner()
        } else {
            notifyLoser()
        }
    }

    /**
     * Leaves a raffle
     */
    suspend fun leaveRaffle(raffleId: String): Result<Unit> {
        val dao = raffleDatabase.getDao()
        // With no stored raffle there is nothing to leave, so it returns success without calling
        // the API.
        val raffle = dao.fetchRaffle(raffleId) ?: return Result.success(Unit)
        return when (val outcome = leaveRaffleApi.leaveRaffle(raffle)) {
            is LeaveRaffleApi.LeaveRaffleResult.Success -> {
                // The raffle returned by the server replaces the stored row.
                dao.updateRaffle(outcome.raffle)
                Result.success(Unit)
            }

            is LeaveRaffleApi.LeaveRaffleResult.Error -> {
                // A failed leave is recorded with reason LeaveFailed before being logged and
                // returned as a failure.
                dao.enterRaffle(
                    raffleError = RaffleError(
                        raffleId = raffleId,
                        reason = Reason.LeaveFailed,
                        error = OffsetDateTime.now().toEpochSecond(),
                        errorMessage = null,
                    ),
                )
                logger.log("Raffle error ${outcome.error::class.simpleName} : ${outcome.error.message}")
                logger.reportException(outcome.error)
                return Result.failure(outcome.error)
            }
        }
    }

    /**
     * Internal representation of the output of
     * [joinRaffle] procedure.
     */
    sealed class JoinRaffleOutcome{

        /**
         * Joined is returned only after pollRaffleResult finishes, whether or not the draw
         * settled. Accepted means the raffle was already stored locally, so nothing was sent.
         */
        object Joined : JoinRaffleOutcome()
        object Accepted : JoinRaffleOutcome()

        /**
         * Joining the raffle failed because the user info call or the join request failed.
         */
        class Ineligible : JoinRaffleOutcome()

    }
}
