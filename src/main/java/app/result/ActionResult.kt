/*
 * Outcome of an action with no value: success, or the thrown error.
 */
package app.result

sealed class ActionResult {

    object Success : ActionResult()

    data class Error(val e: Throwable) : ActionResult()
}
