package outcome

/**
 * The result of sending user feedback: Idle once the server took it, Error with the cause
 * otherwise.
 */
sealed class FeedbackResult {
  object Idle : FeedbackResult()
  data class Error(val error: Exception) : FeedbackResult()
}
