package app.tickets

import androidx.compose.runtime.Composable
import app.braredor.OrganizerSection
import app.reply.content.drawSection
import ui.button.ButtonProps

object ListingsEmptyState {

    /**
     * The title and button match NoListingsState.showNoListings; only the description string
     * differs. event is passed straight through as the drawable.
     */
    @Composable
    fun showEmptyListings(
        event: Int,
        onGoToListings: () -> Unit
    ) {
        OrganizerSection {
            drawSection(
                drawable = event,
                title = getStringResource(Strings.organizer_event_no_listings_title),
                description = getStringResource(Strings.organizer_event_no_listings_description),
                buttonProps = ButtonProps(
                    text = getStringResource(Strings.list_tickets_button),
                    onClick = onGoToListings
                )
            )
        }
    }
}
