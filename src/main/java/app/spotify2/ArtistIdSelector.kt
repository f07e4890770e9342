/*
 * Maps an artist entry to its artist's id, used as the list key.
 */
package app.spotify2

import com.dallaza.android.core.model.id.ID

internal class ArtistIdSelector : (SpotifyViewModel.ArtistEntry) -> ID {
    override fun invoke(entry: SpotifyViewModel.ArtistEntry): ID = entry.artist.id
}
