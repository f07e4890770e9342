/*
 * Callback whose behaviour is set by caseIndex. Case 0 ignores its argument. Any other index casts
 * the argument to Throwable and reports it through the logger in LoggerHolder.
 */
package app.evleza.monthlycalendar

import app.logging.LoggerHolder

class ErrorLogger(
    private val caseIndex: Int,
) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when (caseIndex) {
            0 -> Unit
            else -> {
                val exception = argument as Throwable
                val crashlytics = LoggerHolder.instance
                crashlytics.reportException(exception)
            }
        }
    }
}
