/*
 * Returns a DiagnosticsValue for kind 0 and a plain String for any other kind, so callers of
 * invoke must check the runtime type of the result.
 */
package app.telemetry

import blocking.BlockingSupport
import diagnostics.SerializeAction

// kind 0 serializes the diagnostics; any other kind builds the error message for the throwable payload
internal class DiagnosticsTask(private val payload: Any, private val kind: Int) : Function0<Any> {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // When kind is 0, payload must be an AppState, or this cast throws
                // ClassCastException.
                val app = payload as AppState
                // Serialization gets a 3000L limit, longer than the 1000L the other tasks here
                // use, and falls back to an empty list.
                return DiagnosticsValue(
                    BlockingSupport.runWithTimeout(
                        SerializeAction(app.diagnosticsSource, 1),
                        3000L
                    )
                        .getOrDefault(emptyList())
                )

            }
            else -> {
                // Any nonzero kind needs a Throwable payload; the message embeds that throwable's
                // toString.
                val e = payload as Throwable
                "Error serializing diagnostics: ${e}"

            }
        }
    }
}
