/*
 * Reads the remote config string "auto_replace" and wraps it in an AutoReplaceValue.
 */
package app.telemetry

internal class AutoReplaceTask(private val state: AppState) : Function0<Any> {
    override fun invoke(): Any {
        return AutoReplaceValue(state.remoteConfig.getString("auto_replace"))
    }
}
