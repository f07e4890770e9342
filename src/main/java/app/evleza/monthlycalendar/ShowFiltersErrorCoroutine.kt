/*
 * Forwards the given error message to a call on the supplied state.
 */
package app.evleza.monthlycalendar

import G0.F7_2

private suspend fun showFiltersError(
    state: F7_2,
    errorMessage: String,
) {
    state.b(errorMessage)
}
