/*
 * Wraps an artist-ID click callback as a no-argument function bound to one artist.
 */
package account.following

import com.dallaza.android.core.model.artist.Artist
import com.dallaza.android.core.model.id.ID

import kotlin.jvm.functions.Function0

class ArtistClickAction(
    private val onClick: (ID) -> Unit,
    private val artist: Artist,
) : Function0<Unit> {
    override fun invoke() {
        onClick(artist.id)
    }
}
