/*
 * Shows the venue location heading as a titled section tagged VENUE_TITLE, with a view-on-map
 * button whose action is built from the venue and onVenueClick.
 */
package app.venue.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.eventdetail.titledSection
import com.dallaza.android.core.model.event.Venue
import ui.button.ButtonProps

@Composable
fun VenueInfoItem(
    venue: Venue,
    onVenueClick: (Venue) -> Unit,
) {
    val modifier = Modifier.testTag("VENUE_TITLE")
    val title = stringResource(R.string.venue_location)
    // The map button is only offered when the venue has a location
    val buttonProps = if (venue.geoInfo != null) {
        val text = stringResource(R.string.view_on_map)
        // Keyed on both the callback and the venue, so a new venue or callback builds a fresh
        // action instead of reusing a stale one.
        val onClick = remember(onVenueClick, venue) { VenueSelectAction(venue, onVenueClick) }
        ButtonProps(
            text = text,
            onClick = onClick as () -> Unit,
        )
    } else {
        null
    }
    titledSection(modifier, title = title, button = buttonProps)
}
