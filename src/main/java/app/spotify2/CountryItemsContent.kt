/*
 * Renders the artist entry at a list index as a follow row with name, upcoming-event count,
 * avatar, follow state and loading flag; tapping runs a FollowToggleAction for that entry.
 */
package app.spotify2

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.dallaza.android.core.model.id.ID
import app.media2.showFollowRow

class CountryItemsContent(
    private val items: List<SpotifyViewModel.ArtistEntry>,
    private val context: Context,
    private val onItemClick: (ID) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index must lie within items, otherwise the lookup throws IndexOutOfBoundsException.
        val entry = items[index]
        val artist = entry.artist
        val artistName = artist.name
        // The count is both the plural selector and the format argument, so 3 chooses the plural
        // form and also prints 3.
        val quantityString = context.resources.getQuantityString(
            R.plurals.show_follow_row_events_in,
            artist.numberOfUpcomingEvents,
            artist.numberOfUpcomingEvents
        )
        val isLoading = entry.loading
        val isFollowed = artist.isFollowedByUser
        val avatarUrl = artist.avatarUrl
        // Keyed on the callback and the entry, so a changed entry gets a new action.
        val onClick = remember(onItemClick, entry) { FollowToggleAction(onItemClick, entry) }

        showFollowRow(
            null,
            artistName,
            quantityString,
            isLoading,
            avatarUrl,
            isFollowed,
            0,
            onClick,
            null
        )
    }
}
