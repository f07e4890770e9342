/*
 * Success may carry a null account, and failure carries the exception.
 */
package outcome

import oi.GalsaVik

sealed interface GalsaVikResult {
  data class Success(
    val galsaVikAccount: GalsaVik?
  ): GalsaVikResult
  data class Error(val cause: Exception): GalsaVikResult
}
