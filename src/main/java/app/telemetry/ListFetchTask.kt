/*
 * Fetches the EventListRequest result under a 1000L limit and wraps it, or an empty list, in a
 * ListValue.
 */
package app.telemetry

import blocking.BlockingSupport
import probes.EventListRequest

internal class ListFetchTask(private val kind: Int) : Function0<Any> {

    override fun invoke(): Any {
        return ListValue(BlockingSupport.runWithTimeout(EventListRequest, 1000L).getOrDefault(emptyList()))
    }
}
