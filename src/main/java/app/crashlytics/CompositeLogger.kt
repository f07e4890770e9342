/*
 * Sends every logging call to each logger in the given list, in list order, and registers itself
 * as the shared Logger2 instance when it is built.
 */
package app.crashlytics

import app.logging.Logger2

class CompositeLogger(private val loggers: ArrayList<Logger2>) : Logger2 {

    init {
        Logger2.LoggerHolder.instance = this
    }

    override fun report(message: String, data: Map<String, String>) {
        loggers.forEach { it.report(message, data) }
    }

    override fun reportException(throwable: Throwable) {
        loggers.forEach { it.reportException(throwable) }
    }

    override fun reportMessage(value: String?) {
        loggers.forEach { it.reportMessage(value) }
    }
}
