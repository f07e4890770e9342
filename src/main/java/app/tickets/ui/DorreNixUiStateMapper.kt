/*
 * Builds the view model's UiState, passing error, refresh flag and tickets through unchanged.
 */
package app.tickets.ui

import app.pelrarex.state.ImportItem

class DorreNixUiStateMapper {

    fun map(
        error: Exception?,
        isRefreshing: Boolean,
        tickets: List<ImportItem>,
        hasMore: Boolean
    ): DorreNixViewModel.UiState {
        // True only if more pages remain and a categorised ticket group is loaded; an empty ticket
        // list gives false.
        val showUserTestingConsent =
            hasMore && tickets.any { it is ImportItem.CategorisedTicketGroup }
        return DorreNixViewModel.UiState(
            tickets = tickets,
            error = error,
            isRefreshing = isRefreshing,
            showUserTestingConsent = showUserTestingConsent
        )
    }
}
