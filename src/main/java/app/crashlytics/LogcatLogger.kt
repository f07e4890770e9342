/*
 * Writes the same logging calls to Logcat at debug level under the tag LogcatTool, with each data
 * pair on its own key: value line.
 */
package app.crashlytics

import android.util.Log
import app.logging.Logger2

class LogcatLogger : Logger2 {

    override fun report(message: String, data: Map<String, String>) {
        val logEntry = StringBuilder(message)
        data.keys.forEach { key ->
            logEntry.append(String.format("\n%s: %s", key, data[key]))
        }
        Log.d("LogcatTool", logEntry.toString())
    }

    override fun reportException(throwable: Throwable) {
        Log.d("LogcatTool", "logException", throwable)
    }

    override fun reportMessage(value: String?) {
        // A null value is logged as the text null rather than skipped.
        Log.d("LogcatTool", "setUser: $value")
    }
}
