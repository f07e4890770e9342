/*
 * Keeps one C_2 queue per p8.a_2 key in a map, and each method locks the store. dispatchEvents
 * copies each key's events from a B_2 into the queue that getOrCreateQueue returns.
 * getOrCreateQueue builds a queue only when attribution identifiers exist for the context.
 * getEventCount adds up queue sizes while it also locks each queue.
 */
package app.events

import android.content.Context
import p8.B_2
import p8.C_2

class SessionEventStore {
    @JvmField
    val stateMap: Any

    constructor() {
        stateMap = HashMap<p8.a_2, C_2>()
    }

    @Synchronized
    fun getQueue(accessTokenAppIdPair: p8.a_2): C_2? {
        return (stateMap as HashMap<p8.a_2, C_2>)[accessTokenAppIdPair]
    }

    @Synchronized
    fun getKeys(): Set<p8.a_2> {
        return (stateMap as HashMap<p8.a_2, C_2>).keys
    }

    @Synchronized
    fun getEventCount(): Int {
        var count = 0
        (stateMap as HashMap<p8.a_2, C_2>).values.forEach { sessionEventsState ->
            synchronized(sessionEventsState) {
                // A queue that the I8.a_2 guard reports counts as zero; a size read that throws is
                // passed to the guard and also counts as zero.
                count += if (I8.a_2.b(sessionEventsState)) {
                    0
                } else {
                    try {
                        sessionEventsState.c.size
                    } catch (e: Throwable) {
                        I8.a_2.a(sessionEventsState, e)
                        0
                    }
                }
            }
        }

        return count
    }

    @Synchronized
    fun dispatchEvents(pendingEvents: B_2) {
        // Entries stay null when the crash guard has disabled the object
        var entries: Set<Map.Entry<p8.a_2, List<p8.d_2>>>? = null
        if (!I8.a_2.b(pendingEvents)) {
            try {
                entries = pendingEvents.b.entries
            } catch (e: Throwable) {
                I8.a_2.a(pendingEvents, e)
            }
        }
        // If entries stayed null, the method returns without touching any queue.
        for ((accessTokenAppIdPair, eventsList) in entries ?: return) {
            val queue = getOrCreateQueue(accessTokenAppIdPair)
            // A null queue means no attribution identifiers were found, so that key's events are
            // skipped.
            if (queue != null) {
                for (event in eventsList) {
                    queue.a(event)
                }
            }
        }
    }

    @Synchronized
    fun getOrCreateQueue(accessTokenAppIdPair: p8.a_2): C_2? {
        var queue = (stateMap as HashMap<p8.a_2, C_2>)[accessTokenAppIdPair]
        if (queue == null) {
            val ctx = o8.w_2.a()
            val attributionIdentifiers = D8.a_2.a_3.a(ctx)
            // Without identifiers, queue stays null and nothing is stored for this key.
            if (attributionIdentifiers != null) {
                val policy = p8.n_2.a(ctx)
                queue = C_2(attributionIdentifiers, policy)
            }
        }

        // Storing the queue, whether found or newly built, lets later calls for this key reuse it.
        queue?.let {
            (stateMap as HashMap<p8.a_2, C_2>)[accessTokenAppIdPair] = it
        }
        return queue
    }

    /**
     * Builds the same empty map as the no-argument constructor.
     */
    constructor(context: Context) {
        stateMap = HashMap<p8.a_2, C_2>()
    }

}
