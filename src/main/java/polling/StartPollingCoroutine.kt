/*
 * Calling the instance runs the whole polling sequence and suspends until it ends.
 */
package polling

internal class StartPollingCoroutine(
    private val poller: DefaultIntentStatusPoller,
) {
    suspend operator fun invoke() {
        poller.performPoll()
    }
}
