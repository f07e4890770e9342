/*
 * Sealed outcome of an API call: idle, a list of field errors, or an exception.
 */
package outcome

sealed class ApiResult {

    object ApiResultIdle : ApiResult()

    data class FieldsError(val errors: ArrayList<FieldError>) : ApiResult()

    data class ApiError(val cause: Exception) : ApiResult()
}
