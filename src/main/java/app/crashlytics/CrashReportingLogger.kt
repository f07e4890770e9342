/*
 * Sends log entries, recorded exceptions and a user id to Firebase Crashlytics, fetching the
 * Crashlytics instance only on first use.
 */
package app.crashlytics

import app.logging.Logger2
import com.facebook.FacebookOperationCanceledException
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.net.SocketTimeoutException

class CrashReportingLogger : Logger2 {
    private val lazyComponent = lazy { FirebaseCrashlytics.getInstance() }
    private val ignoredExceptionTypes =
        arrayOf(
            FacebookOperationCanceledException::class.java,
            SocketTimeoutException::class.java,
        )

    override fun report(
        message: String,
        data: Map<String, String>,
    ) {
        val crashReporter = lazyComponent.value
        // Each data pair is added on its own line, so message "x" with data {a=1} logs "x\na: 1".
        val logEntry = StringBuilder(message)
        data.keys.forEach { key ->
            logEntry.append(String.format("\n%s: %s", key, data[key]))
        }
        crashReporter.log(logEntry.toString())
    }

    override fun reportException(throwable: Throwable) {
        // isInstance also matches subclasses, and matching exceptions are dropped before
        // Crashlytics is touched.
        if (ignoredExceptionTypes.any {
                it.isInstance(throwable)
            }
        ) {
            return
        }
        val crashReporter = lazyComponent.value
        crashReporter.recordException(throwable)
    }

    override fun reportMessage(message: String?) {
        // A null message leaves the current user id unchanged.
        if (message != null) {
            lazyComponent.value.setUserId(message)
        }
    }
}
