/*
 * Clears the matched event from the form and keeps all other fields. It throws
 * IllegalStateException when the state is not a Form.
 */
package app.newevent.url

internal fun NewEventByUrlViewModel.resetMatchedEvent() {
    val currentState = _uiState.value as? NewEventByUrlViewModel.UiState.Form
        ?: throw IllegalStateException()
    _uiState.value = currentState.copy(matchedEvent = null)
}
