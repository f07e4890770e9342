/*
 * Shows the venue as a test-tagged card; a tap passes the clicked venue's id, not the whole venue,
 * to onIdSelected.
 */
package app.venue.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.event.alerts.VenueCard
import com.dallaza.android.core.model.event.Venue
import com.dallaza.android.core.model.id.ID

@Composable
internal fun VenueItem(venue: Venue, onIdSelected: (ID) -> Unit) {
    VenueCard(
        venue = venue,
        modifier = Modifier.testTag("VENUE"),
        onClick = { onIdSelected(it.id) }
    )
}
