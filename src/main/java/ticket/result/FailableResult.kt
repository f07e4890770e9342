/*
 * An outcome with no payload: either the Success singleton or an Error holding the exception.
 */
package ticket.result

sealed class FailableResult {
    object Success : FailableResult()
    class Error(val cause: Exception) : FailableResult()
}
