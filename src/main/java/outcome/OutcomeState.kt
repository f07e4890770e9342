/*
 * Represents an outcome as empty, or failed with its exception.
 */
package outcome

sealed interface OutcomeState {
  object Empty : OutcomeState
  data class Error(val cause: Exception) : OutcomeState
}
