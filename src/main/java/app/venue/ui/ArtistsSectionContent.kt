/*
 * Renders the artists section for an event, tagged "ARTISTS_SECTION" for UI tests, and passes
 * artist-id selections back through setEventId.
 */
package app.venue.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.event.alerts.ArtistsSection
import com.dallaza.android.core.model.id.ID

@Composable
internal fun ArtistsSectionContent(
    eventId: ID,
    setEventId: (ID) -> Unit,
) {
    ArtistsSection(eventId, Modifier.testTag("ARTISTS_SECTION"), 0, setEventId, null, false)
}
