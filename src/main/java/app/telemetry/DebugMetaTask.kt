/*
 * Sends a DebugIdRequest for the state's debugMetaSource under a 1000L limit and wraps the result,
 * or 0L, in a DebugMetaValue.
 */
package app.telemetry

import blocking.BlockingSupport
import probes.DebugIdRequest

internal class DebugMetaTask(private val state: AppState) : Function0<Any> {
    override fun invoke(): Any {
        return DebugMetaValue(
            BlockingSupport.runWithTimeout(DebugIdRequest(state.debugMetaSource), 1000L)
                .getOrDefault(0L)
        )
    }
}
