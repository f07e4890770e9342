/*
 * Submission outcome: idle, a wrapped exception, or a list of per-field error messages.
 */
package outcome

sealed class SubmitResult {

    object SubmitIdle : SubmitResult()

    data class Error(val cause: Exception) : SubmitResult()

    /**
     * Not a data class, so equals and toString ignore the error list and use identity.
     */
    class SubmitFieldErrors(val errors: ArrayList<ErrorMessage>) : SubmitResult() {

        data class ErrorMessage(val field: String, val message: String, val code: String)
    }
}
