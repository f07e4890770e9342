/*
 * Writes log lines under one shared tag, subject to gates. Each level method writes only when
 * loggingEnabled is true, the message is non-empty, and levelValue of its level is at most
 * levelValue(logLevel). Verbose and debug write straight to android.util.Log. Info and error are
 * routed through t0_2.c and t0_2.e.
 */
package collection.entity.viewmodel

import android.util.Log
import branch.levelValue
import io.sentry.android.core.t0_2
import java.io.PrintWriter
import java.io.StringWriter

object BranchLogger {

    fun verbose(message: String) {
        if (loggingEnabled &&
            levelValue(LEVEL_VERBOSE) <= levelValue(logLevel) &&
            message.isNotEmpty()
        ) {
            Log.v(TAG, message)
        }
    }

    /**
     * Unlike the other levels, this one accepts a null message and skips it silently.
     */
    fun debug(message: String?) {
        if (loggingEnabled &&
            levelValue(LEVEL_DEBUG) <= levelValue(logLevel) &&
            message != null &&
            message.isNotEmpty()
        ) {
            Log.d(TAG, message)
        }
    }

    fun info(message: String) {
        if (loggingEnabled &&
            levelValue(LEVEL_INFO) <= levelValue(logLevel) &&
            message.isNotEmpty()
        ) {
            t0_2.c(TAG, message)
        }
    }

    fun error(message: String) {
        if (loggingEnabled &&
            levelValue(LEVEL_ERROR) <= levelValue(logLevel) &&
            message.isNotEmpty()
        ) {
            t0_2.e(TAG, message)
        }
    }

    /**
     * Prints the exception's full trace, including causes, into an in-memory writer and returns it
     * as one string.
     */
    fun stackTraceToString(ex: Exception): String {
        val sw = StringWriter()
        ex.printStackTrace(PrintWriter(sw))
        return sw.toString()
    }

    private const val TAG = "BranchSDK"
    const val LEVEL_NONE = 0
    private const val LEVEL_ERROR = 1
    private const val LEVEL_INFO = 2
    private const val LEVEL_DEBUG = 4
    private const val LEVEL_VERBOSE = 5
    /**
     * Starts false, so every level method stays silent until a caller sets this.
     */
    var loggingEnabled = false

    /**
     * With this default, verbose messages are written only if levelValue(LEVEL_VERBOSE) <=
     * levelValue(LEVEL_DEBUG).
     */
    var logLevel = LEVEL_DEBUG
}
