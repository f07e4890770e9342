/*
 * Submission is idle, or failed with an optional message that defaults to null.
 */
package outcome

sealed class SubmitState {
  object Idle: SubmitState()
  data class Failure(
    val errorMessage: String? = null
  ): SubmitState()
}
