/*
 * Wraps an optional Logger and forwards each call to it, dropping the call when it is null.
 * Building an instance also makes it the shared LoggerHolder.logger. The lazy methods call their
 * message lambda only when a delegate exists and its logMode admits the level, so unused strings
 * are never built.
 */
package norlavo.render

import logging.Logger

class DelegatingLogger(
    val delegate: Logger?,
) : Logger {
    /**
     * Each new instance replaces the shared logger, so the most recently built one wins.
     */
    init {
        LoggerHolder.logger = this
    }

    inline fun logExceptionLazy(
        exception: Throwable,
        message: () -> String,
    ) {
        if (delegate != null && isLoggable(Logger.LogLevel.ERROR)) {
            delegate.error(message())
            delegate.error(exception.stackTraceToString())
        }
    }

    override val logMode: Logger.LogLevel
        get() = delegate?.logMode ?: Logger.LogLevel.INFO

    override fun error(message: String) {
        delegate?.error(message)
    }

    override fun warn(message: String) {
        delegate?.warn(message)
    }

    override fun info(message: String) {
        delegate?.info(message)
    }

    override fun debug(message: String) {
        delegate?.debug(message)
    }

    fun logDebugLazy(message: () -> String) {
        if (delegate != null && isLoggable(Logger.LogLevel.DEBUG)) {
            delegate.debug(message())
        }
    }

    fun logErrorLazy(message: () -> String) {
        if (delegate != null && isLoggable(Logger.LogLevel.ERROR)) {
            delegate.error(message())
        }
    }

    fun logInfoLazy(message: () -> String) {
        if (delegate != null && isLoggable(Logger.LogLevel.INFO)) {
            delegate.info(message())
        }
    }

    fun logWarnLazy(message: () -> String) {
        if (delegate != null && isLoggable(Logger.LogLevel.WARN)) {
            delegate.warn(message())
        }
    }

    /**
     * Compares enum declaration order: a level passes when declared at or after the delegate's
     * logMode, and it is false with no delegate.
     */
    fun isLoggable(level: Logger.LogLevel): Boolean {
        return delegate != null && delegate.logMode <= level
    }
}
