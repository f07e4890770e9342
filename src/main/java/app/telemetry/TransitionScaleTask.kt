package app.telemetry

import com.google.gson.JsonSyntaxException

// kind 0 reads the transition animation scale; any other kind builds the parse error message
internal class TransitionScaleTask(private val payload: Any, private val kind: Int) :
    Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val app = payload as AppState
                // Reads the float straight from remote config, with no timeout or fallback.
                return ReplayHolder(
                    app.remoteConfig.getFloat("transition_animation_scale")
                )
            }
            else -> {
                // Only the message is used; a null message prints as "null".
                val e = payload as JsonSyntaxException
                "Error parsing remote config from storage: ${e.message}"
            }
        }
    }
}
