/*
 * Logging contract whose two helpers, log and log2, both route into report with an empty or
 * single-entry parameter map.
 */
package app.logging

import app.crashlytics.CompositeLogger

interface Logger2 {
    fun reportException(throwable: Throwable);
    fun reportMessage(message: String?)
    fun report(name: String, params: Map<String, String>)

    object LoggerHolder {
        // Shared mutable slot, null until some code assigns it.
        var instance : CompositeLogger? = null
    }

    fun log(message: String) {
        report(message, emptyMap())
    }

    fun log2(name: String, key: String, value: String)  {
        report(name, mapOf(key to value))
    }
}
