package app.evleza.monthlycalendar

import androidx.compose.material3.SnackbarHostState
private suspend fun showFiltersError(
    state: SnackbarHostState,
    errorMessage: String,
) {
    // Must run inside a coroutine; the message goes to state.b unchanged.
    state.b(errorMessage)
}
