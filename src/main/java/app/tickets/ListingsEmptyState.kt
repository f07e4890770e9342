/*
 * Renders the empty-listings prompt for an event. It draws a section with a title, a description
 * and a single button that hands control back to the caller through onGoToListings.
 */
package app.tickets

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource as getStringResource
import app.braredor.OrganizerSection
import app.reply.content.SectionLayout
import ui.button.ButtonProps

object ListingsEmptyState {

    @Composable
    fun showEmptyListings(
        event: Int,
        onGoToListings: () -> Unit
    ) {
        OrganizerSection {
            // event is passed straight through as the section index, and the button's click runs
            // the caller's lambda unchanged.
            SectionLayout.drawSection(
                index = event,
                title = getStringResource(R.string.organizer_event_no_listings_title),
                subtitle = getStringResource(R.string.organizer_event_no_listings_description),
                button = ButtonProps(
                    text = getStringResource(R.string.list_tickets_button),
                    onClick = onGoToListings
                )
            )
        }
    }
}
