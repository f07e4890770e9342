/*
 * Gives callers fatal, exception, timestamp and date entry points that return immediately without
 * reading their argument.
 */
package diagnostics2

import java.util.Date

/**
 * Reporter whose calls are all ignored.
 */
object CrashReporter {

    fun reportFatal(
        cause: Exception
    ) {
    }

    fun reportException(
        e: Exception
    ) {
    }

    fun reportTimestamps(
        timestamp: LongArray
    ) {
    }

    fun reportDate(
        date: Date
    ) {
    }
}
