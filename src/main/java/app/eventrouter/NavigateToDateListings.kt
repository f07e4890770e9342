/*
 * Switches the content state to the listings screen for one date without any loading, and keeps
 * every other content field as it was.
 */
package app.eventrouter

import app.eventrouter.EventRouterViewModel.ScreenState
import app.eventrouter.EventRouterViewModel.ScreenType
import app.eventtickets.CategorizedTicketTypes
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime

/**
 * Navigates to the listings screen for the selected [date] and optional [categorizedTicketTypes].
 */
internal fun EventRouterViewModel.navigateToDateListings(
    currentState: ScreenState.Content,
    date: OffsetDateTime,
    categorizedTicketTypes: CategorizedTicketTypes?,
    selectedTicketTypeIds: List<ID>? = null,
) {
    // The copy starts from the passed currentState, not a fresh stateFlow read.
    // categorizedTicketTypes is stored as ticketTypes, and a null selectedTicketTypeIds, the
    // default, stays null.
    stateFlow.value = currentState.copy(
        screenType = ScreenType.DateListings(
            date = date,
            ticketTypes = categorizedTicketTypes,
            selectedTicketTypeIds = selectedTicketTypeIds,
        ),
    )
}
