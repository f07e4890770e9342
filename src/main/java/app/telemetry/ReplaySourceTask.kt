/*
 * Sends a ListRequest for the state's replaySource under a 1000L limit and wraps the list, or an
 * empty list, in a ServerEventsValue.
 */
package app.telemetry

import blocking.BlockingSupport
import probes.ListRequest

internal class ReplaySourceTask(private val state: AppState) : Function0<Any> {
    override fun invoke(): Any {
        return ServerEventsValue(
            BlockingSupport.runWithTimeout(ListRequest(state.replaySource), 1000L)
                .getOrDefault(emptyList())
        )
    }
}
