/*
 * The Empty singleton when there is nothing to report, or else an Error holding the exception.
 */
package ticket.result

sealed class ResultWithError {
    object Empty : ResultWithError()
    data class Error(val error: Exception) : ResultWithError()
}
