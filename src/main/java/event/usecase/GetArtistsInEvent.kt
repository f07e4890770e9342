/*
 * Fetches an event's artists with one query and returns an ArtistsResult: Success with the mapped
 * list, or Error with the thrown exception.
 */
package event.usecase

import apollo.GetArtistsInEventQuery
import app.event.mapper.toArtists
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query
import event.listing.ArtistsResult

class GetArtistsInEvent(
    private val dallaZa: DallaZaApi,
) {

    suspend fun getArtistsInEvent(id: ID): ArtistsResult {
        return try {
            val artistsInEventQuery = GetArtistsInEventQuery(id)
            val response = dallaZa.query(artistsInEventQuery)
            // A null anywhere along the node, onEvent, artists and connection chain gives an empty
            // list, still reported as Success.
            ArtistsResult.Success(
                response.data.node?.onEvent?.artists?.artistConnection?.toArtists().orEmpty()
            )
        } catch (exception: Exception) {
            ArtistsResult.Error(exception)
        }
    }
}
