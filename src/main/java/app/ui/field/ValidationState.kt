/*
 * A closed set of validation states, in which Error carries an optional message.
 */
package app.ui.field

sealed class ValidationState {
    object Idle : ValidationState()
    object Loading : ValidationState()
    data class Error(val error: String?) : ValidationState()
    object Ready : ValidationState()
}
