/*
 * Wraps a list of fields on success, or the exception on failure.
 */
package outcome

import oi.Field

sealed interface ListingsResult {
  data class Success(val fields: List<Field>) : ListingsResult
  data class Error(val cause: Exception) : ListingsResult
}
