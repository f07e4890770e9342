package app.social

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Flow Collector for the user's login state - removes elements from the Sender Set when re-logged in after emit
 *
 * @property store Reference to the store for the method / event functions
 */
internal class SenderSetCollector(private val store: SocialSenderStore) : FlowCollector<Boolean> {

    /**
     * Emit a LoggedIn state. if true, will initiate removal of the confirmed sender IDs from the Set of local sender IDs
     *
     * @param value Boolean representing the logged in state
     */
    override suspend fun emit(value: Boolean) {
        removeConfirmedSenders(value)
    }

    /**
     * Removes sender IDs from the Store if they've been sent
     *
     */
    private suspend fun removeConfirmedSenders(confirmed: Boolean) {
        val senders = store.pendingSenders

        // A logged-out emission leaves every pending sender in place.
        if (!confirmed) return

        // This iterates over a snapshot, so senders added or removed while a submission suspends
        // don't disturb the loop.
        val iterator = senders.toList().iterator()
        // Iterate over a copy of the set
        while (iterator.hasNext()) {
            val s = iterator.next()
            // Submit the pending sender on the IO dispatcher
            val success = withContext(store.dispatchers.io) {
                // Senders are submitted one at a time, each waiting for the previous one.
                SubmitSenderKeyCoroutine(store, s)()
            }
            // If success is true, remove the element from the original set
            if (success) {
                // Failed submissions stay pending and are retried on the next logged-in emission.
                senders.remove(s)
            }
        }
    }
}
