/*
 * Reads the remote config value "touch_exploration_enabled" with getValue and wraps it in a
 * TouchValue.
 */
package app.telemetry

internal class TouchExplorationTask(private val state: AppState) : Function0<Any> {
    override fun invoke(): Any {
        return TouchValue(state.remoteConfig.getValue("touch_exploration_enabled"))
    }
}
