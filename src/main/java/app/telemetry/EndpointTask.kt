/*
 * Sends a StringRequest for the state's endpoint under a 1000L limit and wraps the text, or "", in
 * a ComposeScreens.
 */
package app.telemetry

import blocking.BlockingSupport
import probes.StringRequest

internal class EndpointTask(private val state: AppState) : Function0<Any> {
    override fun invoke(): Any {
        return ComposeScreens(
            BlockingSupport.runWithTimeout(StringRequest(state.endpoint), 1000L)
                .getOrDefault("")
        )
    }
}
