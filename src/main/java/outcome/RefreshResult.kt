/*
 * Represents a refresh as done, or failed with its exception.
 */
package outcome

sealed class RefreshResult {
  object Done : RefreshResult()
  data class Error(val error: Exception) : RefreshResult()
}
