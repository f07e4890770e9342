/*
 * Reads the remote config string "auto_punctuate" and wraps it in an AutoPunctuateValue.
 */
package app.telemetry

internal class AutoPunctuateTask(private val state: AppState) : Function0<Any> {
    override fun invoke(): Any {
        return AutoPunctuateValue(state.remoteConfig.getString("auto_punctuate"))
    }
}
