/*
 * Polls an intent status a limited number of times and publishes each result to a state flow.
 * fetchIntentStatus passes the config's client secret and request option providers built from the
 * current payment config to the repository, and returns null when the call fails. performPoll
 * keeps its attempt count in a field that is never reset, so the cap covers all calls made on one
 * instance.
 */
package polling

import kotlin.math.pow
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow

internal class DefaultIntentStatusPoller(
    private val repository: com.stripe.android.networking.a_2,
    paymentConfigProvider: Sg.a_2,
    private val config: Config,
    private val dispatcher: CoroutineDispatcher,
) {
    private val paymentConfigProvider: Vu.a_2<ke.l> = paymentConfigProvider
    private var pollJob: Job? = null
    private var attemptCount = 0
    /**
     * Stays null until the first fetch, and becomes null again whenever a fetch fails.
     */
    private val statusFlow = MutableStateFlow<Enum<*>?>(null)
    val statusFlowView: MutableStateFlow<Enum<*>?> = statusFlow

    suspend fun fetchIntentStatus(): Enum<*>? {
        val paymentConfig = paymentConfigProvider.get()
        val stripeResult =
            repository.j(
                config.clientSecret,
                Le.l.b_2(
                    RequestOptionProvider(paymentConfig),
                    IndexedRequestOptionProvider(paymentConfig, 0)
                ),
                emptyList(),
            ).getOrNull()

        return stripeResult?.r
    }

    // Polls until maxAttempts is reached, waiting (attempt + 1)^2 seconds between polls.
    suspend fun performPoll() {
        // With maxAttempts 0, or once the cap is reached, a call returns without fetching.
        if (attemptCount >= config.maxAttempts) {
            return
        }
        attemptCount++
        statusFlow.value = fetchIntentStatus()
        if (attemptCount < config.maxAttempts) {
            // For example, with maxAttempts 3 the poller fetches, waits 4 s, fetches, waits 9 s,
            // fetches, and then returns with no final wait.
            delay((attemptCount+ 1.0).pow(2).toDuration(DurationUnit.SECONDS))
            performPoll()
        }
    }
}
