/*
 * Reads the remote config float "window_animation_scale" and wraps it in a WindowValue.
 */
package app.telemetry

internal class WindowScaleTask(private val state: AppState) : Function0<Any> {
    override fun invoke(): Any {
        return WindowValue(state.remoteConfig.getFloat("window_animation_scale"))
    }
}
