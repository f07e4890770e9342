/*
 * Fetches the ScreenRequest result under a 1000L limit and wraps it, or "", in a LocaleValue.
 */
package app.telemetry

import blocking.BlockingSupport
import probes.ScreenRequest

internal class LocaleTask(private val kind: Int) : Function0<Any> {

    override fun invoke(): Any {
        return LocaleValue(
            BlockingSupport.runWithTimeout(ScreenRequest, 1000L).getOrDefault("")
        )
    }
}
