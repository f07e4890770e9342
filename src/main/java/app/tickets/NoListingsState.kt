package app.tickets

import androidx.compose.runtime.Composable
import app.braredor.OrganizerSection
import app.reply.content.drawSection
import ui.button.ButtonProps

object NoListingsState {

    /**
     * Only the description differs from ListingsEmptyState.showEmptyListings; it uses the
     * link-in-bio text. The title and button are shared.
     */
    @Composable
    fun showNoListings(
        event: Int,
        onGoToListings: () -> Unit
    ) {
        OrganizerSection {
            drawSection(
                drawable = event,
                title = getStringResource(Strings.organizer_event_no_listings_title),
                description = getStringResource(Strings.organizer_event_no_listings_description_link_in_bio),
                buttonProps = ButtonProps(
                    text = getStringResource(Strings.list_tickets_button),
                    onClick = onGoToListings
                )
            )
        }
    }
}
