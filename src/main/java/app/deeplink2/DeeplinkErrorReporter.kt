package app.deeplink2

import io.sentry.F1_2

class DeeplinkErrorReporter {

    fun reportError(url: String) {
        // Index 1 is the caller of this method
        val element = Throwable().stackTrace.getOrNull(1)
        // Without a caller frame, file is "Unknown" and line is -1.
        val file = element?.fileName ?: "Unknown"
        val line = element?.lineNumber ?: -1

        F1_2.j(ParseErrorScope(this, url, file, line))
    }
}
