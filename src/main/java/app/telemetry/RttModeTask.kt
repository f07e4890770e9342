package app.telemetry

import android.os.Build

// kind 0 reads the RTT calling mode; any other kind builds the upload log message for the event list payload
internal class RttModeTask(private val payload: Any, private val kind: Int) :
    Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                val app = payload as AppState
                // Below SDK level P the remote value is never read, and an empty string is
                // wrapped.
                return BorderImpl(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        app.remoteConfig.getValue("rtt_calling_mode")
                    } else {
                        ""
                    }
                )
            }
            else -> {
                // Any list is accepted; only its size reaches the message.
                val events = payload as ArrayList<*>
                "Uploading ${events.size} rrweb events."
            }
        }
    }
}
