/*
 * Wraps the result of a TimeRequest(0), bounded by 1000L, in a ConfigValue, and falls back to
 * DefaultConfig when getOrDefault gets no value.
 */
package app.telemetry

import blocking.BlockingSupport
import probes.DefaultConfig
import probes.TimeRequest

internal class ConfigLoadTask(private val state: AppState) : Function0<Any> {

    override fun invoke(): Any {
        return ConfigValue(
            BlockingSupport.runWithTimeout(TimeRequest(0), 1000L)
                .getOrDefault(DefaultConfig))
    }
}
