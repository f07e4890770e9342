/*
 * Holds nothing, a secret with its session id, or a nullable error message.
 */
package outcome

sealed class ValueResult{
  object Nothing: ValueResult()

  data class Success(
    val secret: String,
    val sessionId: String,
  ): ValueResult()

  data class Error(
    val message: String?
  ): ValueResult()
}
