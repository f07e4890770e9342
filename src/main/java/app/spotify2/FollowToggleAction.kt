/*
 * Binds one artist entry to the follow callback, so invoking it passes that artist's id.
 */
package app.spotify2

import com.dallaza.android.core.model.id.ID

internal class FollowToggleAction(
    private val onToggleFollow: (ID) -> Unit,
    private val artist: SpotifyViewModel.ArtistEntry
) : () -> Unit {
    override fun invoke() { onToggleFollow(artist.artist.id) }
}
