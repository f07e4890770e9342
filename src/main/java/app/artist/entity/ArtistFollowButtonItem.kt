/*
 * Wraps the follow button for a loaded artist as a plain composable lambda, passing its id and
 * reporting each follow change as a Boolean.
 */
package app.artist.entity

import androidx.compose.runtime.Composable
import app.followtag.FollowArtistButton

class ArtistFollowButtonItem(
    private val state: ArtistEntityPageState.ArtistEntityState.ArtistLoaded,
    private val onFollowChange: (Boolean) -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FollowArtistButton(
            artistId = state.artistId,
            onFollowChange = onFollowChange,
        )
    }
}
