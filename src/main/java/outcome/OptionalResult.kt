/*
 * Success holds an Apollo Optional payload that may be absent, and failure holds the exception.
 */
package outcome

import com.apollographql.apollo.api.Optional
import oi.Payload

sealed interface OptionalResult {
  data class Success(val value: Optional<Payload>) : OptionalResult
  data class Error(val cause: Exception) : OptionalResult
}
