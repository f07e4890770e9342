package modules.turbolinks.session

import android.util.Log

/** The sessions' debug log, written to Logcat while [debugLoggingEnabled] is on. */
object TurbolinksLog {
    @JvmField var debugLoggingEnabled: Boolean = false

    fun d(message: String) {
        if (debugLoggingEnabled) Log.d("TurbolinksLog", message)
    }
}
