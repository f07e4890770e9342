/*
 * Shows one artist row for an event, forwarding artist selection and the seller action callback to
 * ArtistListItem.
 */
package app.venue.ui

import androidx.compose.runtime.Composable
import app.artistitem.ArtistListItem
import com.dallaza.android.core.model.id.ID

@Composable
internal fun EventIdContent2(
    eventId: ID,
    setEventId: (ID) -> Unit,
    onSellerAction: (ID, String, Boolean) -> Unit,
) {
    ArtistListItem(eventId, setEventId, onSellerAction)
}
