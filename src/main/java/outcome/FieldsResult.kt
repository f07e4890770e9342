/*
 * Fields outcome: a list of CountryCodeData on success, an unavailability message, or a wrapped
 * exception.
 */
package outcome

sealed interface FieldsResult {

    data class Success(val fields: List<CountryCodeData>) : FieldsResult

    data class FieldsUnavailableError(val message: String) : FieldsResult

    data class Error(val cause: Exception) : FieldsResult
}
