/*
 * Joins and leaves raffles on request from start intents, off the main thread, and keeps the
 * raffle and any failures in a local database. onStartCommand launches a coroutine per intent; a
 * join looks up the logged-in user, calls the join API and, on success, handleRaffle stores the
 * raffle and counts down each second to the draw time. During the countdown it refreshes the state
 * file and participant avatars. It then polls for winners and shows a notification or records a
 * failure. Writes to a raffle row from the countdown and from leaveRaffle take raffleRowMutex, and
 * cancelling the scope in onDestroy stops all running work.
 */
package com.dallaza.android.raffle.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.dallaza.android.raffle.api.JoinRaffleApi
import com.dallaza.android.raffle.api.LeaveRaffleApi
import com.dallaza.android.raffle.database.RaffleDatabase
import dagger.hilt.android.AndroidEntryPoint
import logging.Logger
import raffleapi.RaffleParticipantAvatarApi
import raffleapi.RaffleStateFileManagerApi
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import raffledata.Raffle
import raffledata.RaffleFailure
import globalid.GlobalIdCodec
import rafflenotification.RaffleNotification
import usecases.GetLoggedInUserBasicInfo
import dispatchers.CoroutineDispatchers
import java.io.File
import java.io.FileOutputStream
import java.time.OffsetDateTime
import javax.inject.Inject

@AndroidEntryPoint
class RaffleService : Service() {

    @Inject
    lateinit var raffleDatabase: RaffleDatabase

    @Inject
    lateinit var joinRaffleApi: JoinRaffleApi

    @Inject
    lateinit var leaveRaffleApi: LeaveRaffleApi

    @Inject
    lateinit var raffleStateFileManagerApi: RaffleStateFileManagerApi

    @Inject
    lateinit var raffleNotification: RaffleNotification

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var getLoggedInUserBasicInfo: GetLoggedInUserBasicInfo

    @Inject
    lateinit var raffleParticipantAvatarApi: RaffleParticipantAvatarApi

    @Inject
    lateinit var coroutineDispatchers: CoroutineDispatchers

    /**
     * Tied to the service's lifetime: onDestroy cancels it, which also stops any countdown or
     * winner polling still running.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * Guards the read-modify-write of a raffle row shared by the countdown collector and a
     * successful leave, so one does not overwrite the other's write with a stale copy.
     */
    private val raffleRowMutex = Mutex()

    private val foregroundNotificationId = 162547
    private val winnerNotificationId = 162548
    private val raffleNotificationId = 162549

    @Suppress("LongMethod")
    private suspend fun handleRaffle(raffle: Raffle, userId: String) {
        // Stored first so the collector's getRaffle finds the row; if the row is missing, each
        // tick is skipped.
        raffleDatabase.raffleDao().insertRaffle(raffle)

        // difference between the raffle's server time and the local clock
        val serverTimeOffset = raffle.serverTime.toEpochSecond() - OffsetDateTime.now().toEpochSecond()

        // count down to the drawing and keep the stored raffle up to date

        flow {
            while (true) {
                // Shifts drawTime onto the local clock. Draw 1060, offset 10 and local now 1000
                // give 50 seconds.
                val remainingSeconds = (raffle.drawTime.toEpochSecond() - serverTimeOffset) - OffsetDateTime.now().toEpochSecond()

                emit(remainingSeconds.toInt())
                // Each tick recomputes the remaining time from the clock, so drift from delay does
                // not build up, though a value may be skipped or repeated.
                delay(1000)
            }
        }
            .takeWhile { it >= 0 }
            .collect { remainingSeconds ->
                val currentRaffle = raffleDatabase.raffleDao().getRaffle(raffle.id) ?: return@collect

                // The state file and avatars are reloaded only on every tenth second or while no
                // file is stored yet. With a file present, 57 reuses it and 50 reloads it.
                val raffleWithAvatars = if (remainingSeconds % 10 != 0 && currentRaffle.file != null) {
                    currentRaffle
                } else {
                    cacheParticipantAvatars(currentRaffle)
                }

                val updatedRaffle = raffleWithAvatars.copy(remainingSeconds = remainingSeconds)

                // Notification updates run on the main thread. They use the row as read at the
                // start of the tick.
                withContext(Dispatchers.Main) {
                    updateRaffleNotification(
                        context = this@RaffleService,
                        raffle = currentRaffle,
                        remainingSeconds = remainingSeconds
                    )
                }

                raffleRowMutex.withLock {
                    // Re-read under the lock so changes written since the tick began, such as a
                    // leave result, are kept. Only file and remainingSeconds are replaced.
                    val latestRaffle = raffleDatabase.raffleDao().getRaffle(raffle.id) ?: return@withLock
                    raffleDatabase.raffleDao().updateRaffle(
                        latestRaffle.copy(file = updatedRaffle.file, remainingSeconds = updatedRaffle.remainingSeconds)
                    )
                }
            }

        // wait until state file is updated with winners
        val updatedRaffle = raffleDatabase.raffleDao().getRaffle(raffle.id)
        if (updatedRaffle != null) {
            var polledRaffle: Raffle = updatedRaffle
            // Up to 20 checks about a second apart. The state is tested before the delay, so an
            // already picked state exits at once. A failed reload returns the raffle unchanged and
            // the loop simply tries again.
            for (i in 0 until 20) {
                if (polledRaffle.file?.state == "winners_picked") break
                delay(1000)
                val raffleWithAvatars = cacheParticipantAvatars(polledRaffle)
                raffleDatabase.raffleDao().updateRaffle(raffleWithAvatars)
                polledRaffle = raffleWithAvatars
            }
        }

        val finalRaffle = raffleDatabase.raffleDao().getRaffle(raffle.id)
        val stateFile = finalRaffle?.file
        // Any other outcome, including a missing row or a state other than winners_picked after
        // polling, is recorded as a Network failure.
        if (stateFile != null && stateFile.state == "winners_picked") {
            // check if user won and display notification

            val userWon = stateFile.winners.any {
                // Compared against the encoded id that joinRaffle sent to the join API.
                it.userId == userId
            }

            if (userWon) {
                raffleNotification.displayNotification(
                    notificationId = winnerNotificationId,
                    creator = raffleNotification.displayWinnerNotification,
                )
            } else {
                raffleNotification.displayNotification(
                    notificationId = raffleNotificationId,
                    creator = raffleNotification.displayPlacebeoNotification,
                )
            }
        } else {
            // mark as failed
            raffleDatabase.raffleDao().insertFailure(
                RaffleFailure(
                    raffleId = finalRaffle?.id.orEmpty(),
                    reason = RaffleFailure.Reason.Network,
                    success = OffsetDateTime.now().toEpochSecond(),
                )
            )
        }

        // The UI refresh runs after both the winner and the failure outcome.
        runOnMain()
    }

    private suspend fun runOnMain() {
        withContext(Dispatchers.Main) {
            refreshRaffleUi(this@RaffleService)
        }
    }

    override fun onStartCommand(
        intent: Intent,
        flags: Int,
        startId: Int
    ): Int {
        // The raffleId extra is required. Command 0 joins and 1 leaves; any other value, including
        // the -1 default when the extra is absent, does nothing.
        val raffleId = intent.getStringExtra("raffleId")

        if (raffleId != null) {
            // Each start gets its own coroutine, so commands can run concurrently. A join's
            // coroutine stays alive through the whole countdown.
            coroutineScope.launch(Dispatchers.IO) {
                if (intent.getIntExtra("command", -1) == 0) {
                    joinRaffle(this@RaffleService, raffleId)
                }

                if (intent.getIntExtra("command", -1) == 1) {
                    leaveRaffle(this@RaffleService, raffleId)
                }
            }
        }

        // The system does not recreate the service after killing it, so any countdown in progress
        // is not resumed.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        this.coroutineScope.cancel()
        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder? = null

    /**
     * Canonical paths resolve segments like ".." and symbolic links. A name such as "../x"
     * resolves outside cacheDir and is rejected, as is cacheDir itself.
     */
    private fun isInsideCacheDir(file: File): Boolean {
        val base = cacheDir.canonicalFile.toPath()
        val target = file.canonicalFile.toPath()
        return target != base && target.startsWith(base)
    }

    /**
     * Returns a copy carrying the freshly read state file. If reading the state file throws, the
     * input raffle is returned unchanged, so callers keep the previous file.
     */
    private fun cacheParticipantAvatars(
        raffle: Raffle,
    ): Raffle {
        try {
            val raffleFile = raffleStateFileManagerApi.getStateFile(raffle.stateFileName)

            // Avatars are cached for at most the first 10 participants.
            val participantsSize =  minOf(10, raffleFile.participants.size)

            for (i in 0 until participantsSize) {
                try {
                    val file =
                        File(cacheDir, raffleFile.participants[i].cachedAvatarFileName)
                    if (!isInsideCacheDir(file)) continue
                    // Files already present are never downloaded again, so each avatar name is
                    // fetched once across the repeated reloads.
                    if (file.exists()) continue

                    val bytes = raffleParticipantAvatarApi.download(
                        avatarUrl = raffleFile.participants[i].avatarUrl,
                    )
                    // A null or empty download counts as failed, and no file is created.
                    if (bytes == null || bytes.isEmpty()) continue

                    file.createNewFile()

                    val fileOutputStream = FileOutputStream(file)

                    fileOutputStream.use {
                        it.write(bytes)
                    }
                } catch (ignored: Throwable) {
                }
            }

            return raffle.copy(
                file = raffleFile,
            )
        } catch (e: Exception) {
            logger.error("Raffle error while polling state file ${e::class.simpleName} : ${e.message}")
            return raffle
        }
    }

    companion object {
        const val zero = 0

        private suspend fun leaveRaffle(
            raffleService: RaffleService,
            raffleId: String,
        ) {
            // A raffle that was never stored returns silently, with no failure record or UI
            // refresh.
            val raffle = raffleService.raffleDatabase.raffleDao().getRaffle(raffleId = raffleId) ?: return

            when (val result = raffleService.leaveRaffleApi.leave(
                raffle = raffle,
            )) {
                is LeaveRaffleApi.Result.Success -> {
                    // Taken so a running countdown re-reads this result instead of overwriting it.
                    raffleService.raffleRowMutex.withLock {
                        raffleService.raffleDatabase.raffleDao().updateRaffle(raffle = result.raffle)
                    }
                    raffleService.runOnMain()
                }

                is LeaveRaffleApi.Result.Failure -> {
                    // A failed leave is recorded as LeaveFailed, and this path does not refresh
                    // the UI.
                    raffleService.raffleDatabase.raffleDao().insertFailure(
                        raffleFailure = RaffleFailure(
                            raffleId = raffleId,
                            reason = RaffleFailure.Reason.LeaveFailed,
                            success = OffsetDateTime.now().toEpochSecond(),
                        )
                    )
                    raffleService.logger.error("Raffle error ${result.exception::class.simpleName} : ${result.exception.message}")
                    raffleService.logger.reportException(result.exception)
                }
            }
        }

        private suspend fun joinRaffle(
            raffleService: RaffleService,
            raffleId: String,
        ) {
            // get user
            val result = withContext(raffleService.coroutineDispatchers.io) {
                raffleService.getLoggedInUserBasicInfo()
            }

            if (result is GetLoggedInUserBasicInfo.Result.Failure) {
                // failed getting logged in user
                raffleService.logger.error("Raffle error while joining ${result.exception.message}")
                raffleService.logger.reportException(result.exception)
                raffleService.runOnMain()
                return
            }

            val userResult = result as GetLoggedInUserBasicInfo.Result.Success
            val user =  userResult.user

            // The encoded id is used both in the join request and for matching winners later.
            val loggedInUserId = GlobalIdCodec.encode(user.id)
            val avatarUrl = user.avatar

            // A raffle already in the database is not joined again, which keeps a second countdown
            // for it from starting; this path returns without a UI refresh.
            if (raffleService.raffleDatabase.raffleDao().getRaffle(raffleId = raffleId) != null) return

            when (val result2 = raffleService.joinRaffleApi.join(
                raffleId = raffleId,
                userId = loggedInUserId,
                avatar = avatarUrl,
            )) {
                is JoinRaffleApi.Result.Success -> {
                    // Suspends for the whole countdown and winner polling.
                    raffleService.handleRaffle(raffle = result2.raffle, userId = loggedInUserId)
                }

                is JoinRaffleApi.Result.Failure -> {
                    // Exceptions outside JoinRaffleException are recorded as Network failures and
                    // end the join here.
                    if (result2.exception !is JoinRaffleApi.JoinRaffleException) {
                        // unexpected failure, recorded as a network error
                        raffleService.raffleDatabase.raffleDao().insertFailure(
                            raffleFailure = RaffleFailure(
                                raffleId = raffleId,
                                reason = RaffleFailure.Reason.Network,
                                success = OffsetDateTime.now().toEpochSecond(),
                            )
                        )
                        raffleService.logger.error(
                            "Raffle error ${result2.exception::class.simpleName} : ${result2.exception.message}"
                        )
                        raffleService.logger.reportException(result2.exception)
                        raffleService.runOnMain()
                        return
                    }

                    // Known join errors map to their own failure reasons, and any other
                    // JoinRaffleException becomes GenericJoin.
                    val reason = when (result2.exception) {
                        JoinRaffleApi.JoinRaffleException.AlreadyInActiveRaffle -> RaffleFailure.Reason.AlreadyInActiveRaffle
                        JoinRaffleApi.JoinRaffleException.RaffleExpired -> RaffleFailure.Reason.JoinedTooLate
                        JoinRaffleApi.JoinRaffleException.HasActiveCartInDifferentCurrency -> RaffleFailure.Reason.CartHasDifferentCurrency
                        else -> RaffleFailure.Reason.GenericJoin
                    }
                    raffleService.raffleDatabase.raffleDao().insertFailure(
                        raffleFailure = RaffleFailure(
                            raffleId = raffleId,
                            reason = reason,
                            success = OffsetDateTime.now().toEpochSecond(),
                        )
                    )

                    raffleService.logger.error(
                        "Raffle error while joining ${result2.exception::class.simpleName} : ${result2.exception.message}"
                    )

                    raffleService.logger.reportException(result2.exception)

                    // Only AlreadyInActiveRaffle skips the UI refresh; every other join failure
                    // refreshes it.
                    if(reason != RaffleFailure.Reason.AlreadyInActiveRaffle) {
                        raffleService.runOnMain()
                    }
                }
            }
        }
    }
}
