/*
 * Reads the remote config string "screen_off_timeout" and wraps it in a ScreenOffValue.
 */
package app.telemetry

internal class ScreenOffTask(private val state: AppState) : Function0<Any> {
    override fun invoke(): Any {
        return ScreenOffValue(state.remoteConfig.getString("screen_off_timeout"))
    }
}
