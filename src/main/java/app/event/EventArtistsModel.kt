/*
 * Returns the artists of an event, serving them from the shared EventCache under the "artists" key
 * when that entry holds a value, and otherwise loading them on the IO dispatcher. A successful
 * load is cached. A failed load is reported through ErrorEmitter and yields an empty list.
 */
package app.event

import app.factory.CoroutineDispatchers
import com.dallaza.android.core.model.artist.Artist
import com.dallaza.android.core.model.id.ID
import event.listing.ArtistsResult
import event.usecase.GetArtistsInEvent
import kotlinx.coroutines.withContext

class EventArtistsModel(
    private val dispatchers: CoroutineDispatchers,
    private val cache: EventCache,
    private val artistsRepository: GetArtistsInEvent
) : ErrorEmitter() {
    suspend fun getArtistsInEvent(eventId: ID): List<Artist> {
        val cachedArtists: List<Artist>? = cache.get<List<Artist>>("artists").value
        if (cachedArtists != null) {
            return cachedArtists
        }
        val artists = withContext(dispatchers.io) { artistsRepository.getArtistsInEvent(eventId) }
        return when (artists) {
            is ArtistsResult.Error -> {
                // Nothing is cached on failure, so the next call goes to the repository again.
                reportError(artists.error)
                emptyList()
            }
            is ArtistsResult.Success -> {
                cache.store("artists", artists.artists)
                artists.artists
            }
        }
    }
}
