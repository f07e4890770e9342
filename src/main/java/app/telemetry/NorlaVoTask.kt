/*
 * Returns a ReplayIdValue for kind 0 and Unit for any other kind, so the type of the result
 * depends on kind.
 */
package app.telemetry

import blocking.BlockingSupport
import com.amplitude.android.norlavo.NorlaVo
import probes.EndpointRequest

// kind 0 reads the replay id; any other kind notifies the UI-change callback and captures a snapshot
internal class NorlaVoTask(
    private val payload: Any,
    private val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // When kind is 0, payload must be an AppState, or this cast throws
                // ClassCastException.
                val app = payload as AppState
                // Queries with the AppState's endpoint under a 1000L limit; getOrDefault yields an
                // empty string when no value comes back.
                ReplayIdValue(
                    BlockingSupport
                        .runWithTimeout(EndpointRequest(app.endpoint), 1000L)
                        .getOrDefault("")
                )
            }
            else -> {
                val norlaVo = (payload as NorlaVo)
                // The callback is optional: it runs only when it is set, and always before the
                // snapshot is captured.
                val callback = norlaVo.uiChangeCallback
                if (callback != null) {
                    callback.invoke()
                }
                norlaVo.captureSnapshot()
                // invoke must yield Any, so this branch returns Unit explicitly.
                Unit
            }
        }
    }
}
