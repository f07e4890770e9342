/*
 * Represents an action as idle, or failed with its exception.
 */
package outcome

sealed class ActionResult {
  object Idle : ActionResult()
  data class Error(val error: Exception) : ActionResult()
}
