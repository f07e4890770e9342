/*
 * ActionFailure is a plain class, so failures compare by identity.
 */
package app.state

sealed class ActionState {
    object ActionIdle : ActionState()
    class ActionFailure(val cause: Exception) : ActionState()
}
