package outcome

import oi.ConversationMessage

/**
 * A Failure may carry no message, since errorMessage defaults to null.
 */
sealed class SubmitState {
  object Idle: SubmitState()
  data class Failure(
    val errorMessage: ConversationMessage? = null
  ): SubmitState()
}
