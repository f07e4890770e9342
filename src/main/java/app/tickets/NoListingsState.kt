/*
 * Renders the same no-listings section as ListingsEmptyState but with a different subtitle string
 * resource. The button still calls onGoToListings without wrapping it.
 */
package app.tickets

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource as getStringResource
import app.braredor.OrganizerSection
import app.reply.content.SectionLayout
import ui.button.ButtonProps

object NoListingsState {

    @Composable
    fun showNoListings(
        event: Int,
        onGoToListings: () -> Unit
    ) {
        OrganizerSection {
            // Title and button text match ListingsEmptyState, so this subtitle resource is the
            // only thing that tells the two screens apart.
            SectionLayout.drawSection(
                index = event,
                title = getStringResource(R.string.organizer_event_no_listings_title),
                subtitle = getStringResource(R.string.organizer_event_no_listings_description_link_in_bio),
                button = ButtonProps(
                    text = getStringResource(R.string.list_tickets_button),
                    onClick = onGoToListings
                )
            )
        }
    }
}
