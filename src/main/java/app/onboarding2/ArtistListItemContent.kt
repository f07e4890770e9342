/*
 * Renders one row per artist in the loaded onboarding state, each showing an avatar or a fallback
 * logo, the artist's name, a pluralised follower count and a follow toggle. Toggling follow first
 * records a followed or unfollowed analytics event tagged as onboarding. It then passes the artist
 * id and the new follow flag to the view model.
 */
package app.onboarding2

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.unit.dp
import app.analytics.events.PageTrackingEvents
import app.followtag.FollowArtistButton
import app.eventdetail.TextRow
import app.tracking2.TrackingSinks
import app.ui.leading.Variant

@Composable
public fun ArtistListItemContent(
    state: OnboardingStepFollowArtistsViewModel.State.Loaded,
    tracker: TrackingSinks,
    viewModel: OnboardingStepFollowArtistsViewModel
) {
    // An empty artist list renders nothing. Rows are emitted in list order, without keys, straight
    // into the caller's layout.
    for (artist in state.artists) {
        Row(
            modifier = Modifier.then(
                Modifier.fillMaxWidth()
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1f lets the text take all width left over after the two fixed 16dp spacers
            // and the button, which keeps the button at the row's end.
            TextRow(
                modifier = Modifier.weight(1f),
                photoVariant = if (artist.avatarUrl != null) {
                    Variant.Avatar(avatarUrl = artist.avatarUrl)
                } else {
                    Variant.StylisedIcon(drawableRes = R.drawable.logo_without_background)
                },
                primaryText = artist.name,
                secondaryText = pluralStringResource(
                    R.plurals.common_followers,
                    artist.followerCount,
                    artist.followerCount.toString()
                )
            )
            SpacerComposable(
                modifier = Modifier.then(
                    Modifier.size(16.0.dp)
                )
            )
            FollowArtistButton(
                modifier = Modifier,
                artistId = artist.id,
                onFollowChanged = { isFollowing ->
                    if (isFollowing) {
                        PageTrackingEvents.trackArtistFollowed(
                            tracker.artistAnalytics,
                            artist,
                            PageTrackingEvents.PageTrackingType.Onboarding
                        )
                    } else {
                        PageTrackingEvents.trackArtistUnfollowed(
                            tracker.artistAnalytics,
                            artist,
                            PageTrackingEvents.PageTrackingType.Onboarding
                        )
                    }
                    viewModel.followArtist(artist.id, isFollowing)
                }
            )
            SpacerComposable(
                modifier = Modifier.then(
                    Modifier.size(16.0.dp)
                )
            )
        }
    }
}
