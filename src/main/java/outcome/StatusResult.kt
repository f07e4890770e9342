/*
 * Wraps a transfer status on success, or the exception on failure.
 */
package outcome

import oi.TransferStatus

sealed interface StatusResult {
  data class Success(val status: TransferStatus) : StatusResult
  data class Error(val cause: Exception) : StatusResult
}
