/*
 * Adds one lazy-list item per artist. Each item is a full-width row with a tappable text row and a
 * follow button. Both callbacks are remembered per artist, so they are rebuilt only when the
 * artist or the callback inputs change.
 */
package account.following

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp

import com.dallaza.android.core.model.artist.Artist
import com.dallaza.android.core.model.id.ID

import app.followtag.FollowArtistButton
import presentation.UserFollowingViewModel
import app.eventdetail.TextRow
import app.ui.status.Visual

/**
 * Items are keyed by artist ID, so IDs must be unique within artists, because lazy lists reject
 * duplicate keys.
 */
fun LazyListScope.artistRow(
    artists: List<Artist>,
    onArtistClick: (ID) -> Unit,
    viewModel: UserFollowingViewModel,
) = items(
    items = artists,
    key = { artist -> artist.id },
) { artist ->
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The value is read into a local so the null check below can smart-cast it for
        // Visual.Avatar.
        val avatarUrl = artist.avatarUrl
        // A missing follower count is treated as zero, both when choosing the plural form and for
        // the number shown.
        TextRow(
            modifier = Modifier
                .weight(1f),
            title = artist.name,
            subtitle = pluralStringResource(
                R.plurals.metrics_subtitles_followers,
                artist.followerCount ?: 0,
                artist.followerCount ?: 0,
            ),
            visual = if (avatarUrl != null) {
                Visual.Avatar(avatarUrl)
            } else {
                // Artists without an avatar fall back to a generic illustration.
                Visual.StylisedIcon(R.drawable.illustration_performers)
            },
            onClick = remember(onArtistClick, artist) { ArtistClickAction(onArtistClick, artist) },
        )
        // Follow changes go to FollowToggleAction, which only records follow or unfollow tracking
        // for this artist.
        FollowArtistButton(
            modifier = Modifier,
            id = artist.id,
            onFollowChanged = remember(viewModel, artist) { FollowToggleAction(viewModel, artist) },
        )
    }
}
