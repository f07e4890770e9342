/*
 * Callers of awaitRecovery put a job with a CompletableDeferred on an unbounded channel, then
 * block until a single coroutine in the injected scope completes it. That coroutine runs recovery
 * for the first job and then gives every job already queued the same kind of outcome, so a burst
 * of 401s starts one refresh. Refresh uses the stored refresh token; if that yields no token, the
 * login fetcher runs and Retry follows only while the user is still logged in. While a recovery
 * runs, new callers skip the queue entirely.
 */
package app.network2

import app.auth.AccessToken
import app.auth2.AccessTokenStorage
import app.factory.CoroutineDispatchers
import app.logging.Logger2 as Logger
import app.user.currency.UserManager
import dagger.Lazy
import fetch.Fetcher
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.Response

/**
 * Runs 401 recovery one job at a time: token refresh first, otherwise a session check.
 */
class UnauthorizedRecoveryCoordinator(
    private val appConfig: CoroutineDispatchers,
    private val accessTokenStorage: Lazy<AccessTokenStorage>,
    private val userManager: Lazy<UserManager>,
    private val logInGuard: Lazy<Fetcher>,
    private val refresher: AccessTokenRefresher,
    private val logger: Logger,
    recoveryScope: CoroutineScope
) {
    data class RecoveryJob(
        val response: Response,
        val deferred: CompletableDeferred<RecoveryResult>
    )

    /**
     * UNLIMITED capacity means trySend never fails for lack of space.
     */
    private val recoveryQueue = Channel<RecoveryJob>(Channel.UNLIMITED)

    /**
     * True while a job is running. It lets requests issued by the recovery itself, such as the
     * refresh mutation, return at once instead of waiting behind the job that issued them.
     */
    private val recoveryInProgress = AtomicBoolean(false)

    init {
        /**
         * One job is received and handled at a time, so recoveries never overlap.
         */
        recoveryScope.launch {
            while (true) {
                val job = recoveryQueue.receive()
                runRecoveryJob(job)
            }
        }
    }

    /**
     * Blocks the calling thread until the queued recovery has an outcome. Requests made while a
     * recovery is running keep their original response instead of queueing another recovery.
     */
    fun awaitRecovery(response: Response): RecoveryResult {
        if (recoveryInProgress.get()) {
            logger.log("401 recovery skipped (nested request)")
            return RecoveryResult.UseOriginalResponse(response)
        }
        val deferred = CompletableDeferred<RecoveryResult>()
        recoveryQueue.trySend(RecoveryJob(response, deferred))
        // Blocks the interceptor's thread until the worker completes the deferred; both the normal
        // and the failure branch of runRecoveryJob complete it.
        return runBlocking { deferred.await() }
    }

    private suspend fun runRecoveryJob(job: RecoveryJob) {
        recoveryInProgress.set(true)
        try {
            val result = recoverAfterUnauthorized(job.response)
            job.deferred.complete(result)
            completeQueuedJobs(result)
        } catch (t: Throwable) {
            // A failed recovery hands this job and every queued one its original response
            try {
                // If the failure happened after this deferred was already completed, complete
                // returns false and the earlier result stands.
                job.deferred.complete(RecoveryResult.UseOriginalResponse(job.response))
                while (true) {
                    val result = recoveryQueue.tryReceive()
                    if (result.isClosed) break
                    val anotherJob = result.getOrNull() ?: break
                    anotherJob.deferred.complete(RecoveryResult.UseOriginalResponse(anotherJob.response))
                }
            } finally {
                recoveryInProgress.set(false)
            }
        } finally {
            recoveryInProgress.set(false)
        }
    }

    /**
     * Jobs already queued behind the job that ran recovery get the same outcome without starting
     * a second refresh.
     */
    private fun completeQueuedJobs(result: RecoveryResult) {
        while (true) {
            val polled = recoveryQueue.tryReceive()
            if (polled.isClosed) break
            val nextJob = polled.getOrNull() ?: break
            when (result) {
                RecoveryResult.Retry -> {
                    logger.log("401 recovery burst: following job gets Retry (no duplicate recovery)")
                    nextJob.deferred.complete(RecoveryResult.Retry)
                }

                is RecoveryResult.UseOriginalResponse -> {
                    logger.log("401 recovery burst: following job gets UseOriginalResponse (no duplicate recovery)")
                    // Each queued job gets back its own original response, not the one from the
                    // job that ran recovery.
                    nextJob.deferred.complete(
                        RecoveryResult.UseOriginalResponse(nextJob.response)
                    )
                }
            }
        }
    }

    suspend fun recoverAfterUnauthorized(response: Response): RecoveryResult {
        logger.log("401 recovery started")
        var accessToken: AccessToken?

        val refreshToken = accessTokenStorage.get().accessToken?.refreshToken?.token
        if (refreshToken != null) {
            // Cleared before refreshing, so a failed refresh leaves no access token stored.
            accessTokenStorage.get().accessToken = null

            val result = refresher.refresh(refreshToken)
            if (result.isSuccess) {
                accessToken = result.getOrNull()
                if (accessToken != null) {
                    logger.log("Refresh access token success")
                }
            } else {
                accessToken = null
            }
            if (result.exceptionOrNull() != null) {
                logger.log("Can't refresh access token.")
            }
        } else {
            accessToken = null
        }

        if (accessToken != null) {
            accessTokenStorage.get().accessToken = accessToken
            logger.log("401 recovery: valid access token after refresh, retrying without logout")
            return RecoveryResult.Retry
        }

        // Any exception from the fetch or from awaiting observeUser reaches runRecoveryJob, which
        // then gives all waiting jobs their original response.
        withContext(appConfig.io) {
            logInGuard.get().fetch(onSuccess = {}, onFailure = {})
            userManager.get().observeUser().await()
        }

        val isLoggedIn = withContext(appConfig.main) {
            userManager.get().loggedInState().value
        }

        // If logged in, the interceptor sends the request once more; if not, every caller keeps
        // its 401.
        return if (isLoggedIn) {
            RecoveryResult.Retry
        } else {
            RecoveryResult.UseOriginalResponse(response)
        }
    }
}
