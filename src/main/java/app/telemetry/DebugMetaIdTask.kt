/*
 * Sends a DebugRequest for the state's debugMetaSource under a 1000L limit and wraps the result,
 * or 0L, in a DebugMetaIdValue.
 */
package app.telemetry

import blocking.BlockingSupport
import probes.DebugRequest

internal class DebugMetaIdTask(private val state: AppState) : Function0<Any> {
    override fun invoke(): Any {
        return DebugMetaIdValue(
            BlockingSupport.runWithTimeout(DebugRequest(state.debugMetaSource), 1000L)
                .getOrDefault(0L)
        )
    }
}
