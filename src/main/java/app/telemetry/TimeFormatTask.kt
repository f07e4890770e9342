package app.telemetry

// kind 0 reads the 12/24-hour setting; any other kind builds the error message for the throwable payload
internal class TimeFormatTask(private val payload: Any, private val kind: Int) :
    Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val app = payload as AppState
                // Reads time_12_24 straight from remote config, with no timeout or fallback.
                ListingComposables(
                    app.remoteConfig.getString("time_12_24")
                )
            }
            else -> {
                // Non-zero kinds need a Throwable payload, or the cast throws.
                val t = payload as Throwable
                "Error uploading events to server: $t"

            }
        }
    }
}
