/*
 * Renders one horizontal row per artist from the bulk-follow state inside a lazy list item. Each
 * row holds a text row with the artist's avatar, name and follower count, then a follow button
 * whose click passes that artist to the view model. A null state renders no rows.
 */
package app.onboarding2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import app.eventdetail.TextRow
import app.followtag.FollowArtistButton
import app.tracking2.TrackingSinks
import app.ui.leading.Variant

// One row per artist: avatar with name and follower count, then a follow button.
@Composable
internal fun LazyItemScope.ArtistItemsContent(
    state: OnboardingStepSpotifyViewModel.BulkFollowState.Artists?,
    callback: TrackingSinks,
    viewModel: OnboardingStepSpotifyViewModel
) {
    // A null state, or any state that is not the Artists case upstream, falls back to an empty
    // list, so no rows are emitted.
    val artists = state?.artists ?: emptyList()
    for (artist in artists) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val avatarUrl = artist.avatarUrl
            val name = artist.name
            val followersPlural = R.plurals.artist_items_content_followers_plural
            val quantity = artist.followerCount
            // weight(1f) gives the text all width left over after the spacers and button, which
            // keeps the button at the row's end. The quantity is used twice: once to pick the
            // plural form and once as the format argument. For example, 1 selects the singular
            // text with "1", and 12 selects the plural text with "12".
            TextRow(
                modifier = Modifier.weight(1f),
                leading = Variant.Avatar(avatarUrl),
                title = name,
                subtitle = pluralStringResource(
                    followersPlural,
                    quantity,
                    quantity.toString()
                )
            )
            Spacer(Modifier.width(16.dp))
            val artistId = artist.id

            // The Boolean the button supplies is ignored, so every click just reports this artist
            // to artistFollowChanged.
            val followClick = remember(callback, artist, viewModel) {
                { _: Boolean -> viewModel.artistFollowChanged(artist) }
            }
            FollowArtistButton(Modifier, artistId, followClick, false)
            Spacer(Modifier.width(16.dp))
        }
    }
}
