/*
 * Sealed error outcome: idle, a wrapped exception, or a list of message strings.
 */
package outcome

sealed interface ErrorResult {

    object ErrorResultIdle : ErrorResult
    data class Error(val cause: Exception) : ErrorResult
    data class DataError(val errorMessages: ArrayList<String>) : ErrorResult
}
