/*
 * Fetches the LocaleRequest result under a 1000L limit and wraps it, or "", in an ApiKeyValue.
 */
package app.telemetry

import blocking.BlockingSupport
import probes.LocaleRequest

internal class ScreenNameTask(private val kind: Int) : Function0<Any> {

    override fun invoke(): Any {
        return ApiKeyValue(BlockingSupport.runWithTimeout(LocaleRequest, 1000L).getOrDefault(""))
    }
}
