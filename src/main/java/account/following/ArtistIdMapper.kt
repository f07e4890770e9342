/*
 * Maps an Artist to its id, as a function object.
 */
package account.following

import com.dallaza.android.core.model.artist.Artist
import com.dallaza.android.core.model.id.ID

private class ArtistIdMapper : (Artist) -> ID {
  override fun invoke(artist: Artist) = artist.id
}
