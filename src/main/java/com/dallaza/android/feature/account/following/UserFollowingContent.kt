/*
 * Lays out the following screen in a full-height box and maps each of its callbacks onto the
 * passed activity. Artist, venue and genre taps start entity intents from navigator. The find
 * actions start search intents from eventTracker, and back finishes the activity. The Spotify
 * connect dialog is drawn over the screen while the shared flag is true.
 */
package com.dallaza.android.feature.account.following

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dallaza.android.tracking.source.Spotify
import app.spotify.showConnectDialog
import app.listing2.EntityType
import com.dallaza.android.tracking.source.Search
import account.following.UserFollowingScreen

@Composable
fun UserFollowingContent(activity: UserFollowingActivity, showSpotifyConnect: MutableState<Boolean>) {
    Box(
        modifier = Modifier.fillMaxHeight(),
        contentAlignment = Alignment.TopStart
    ) {
        UserFollowingScreen(
            onBack = { activity.finish() },
            onOpenArtist = { dest -> activity.startActivity(activity.navigator.createIntent(artistId = dest.artistId)) },
            onOpenVenue = { dest -> activity.startActivity(activity.navigator.createIntent(type = EntityType.VENUE, venueId = dest.venueId)) },
            onOpenGenre = { dest -> activity.startActivity(activity.navigator.createIntent(type = EntityType.GENRE, name = dest.name)) },
            onOpenSpotifyConnect = { showSpotifyConnect.value = true },
            eventTracker = activity.orwell,
            onFindArtists = { activity.startActivity(activity.eventTracker.createSearchIntentForEntity("", Search.SearchTrigger.ArtistFollowing)) },
            onFindVenues = { activity.startActivity(activity.eventTracker.createSearchIntentForEntity("", Search.SearchTrigger.ArtistFollowing)) },
        )
        if (showSpotifyConnect.value) {
            // The dismiss lambda clears the flag, which removes the dialog on the next
            // recomposition.
            activity.spotifyExportedUi.showConnectDialog(Spotify.ConnectLocation.following) {
                showSpotifyConnect.value = false
            }
        }
    }
}
