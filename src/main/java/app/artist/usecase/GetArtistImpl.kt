/*
 * Reads the first coarse location from a mapped flow of location handlers, then sends the artist
 * id together with those coordinates to the repository's updateArtistLocation. The repository's
 * result is returned unchanged.
 */
package app.artist.usecase

import android.content.Context
import app.checkout2.PaymentInputHandler
import app.location.CoarseLocationHandler
import app.location.MappedFlow
import app.nearby.CoarseLocationCheck
import app.nearby.FunctionWrapper
import artist.ArtistRepository
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.LatLng
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.flow.first

class GetArtistImpl(
    private val repository: ArtistRepository,
    private val context: Context
) {
    suspend fun execute(artistId: ID): Any? {
        // First coarse location, whose coordinates go along with the request
        val locationPlace: Optional<LatLng> = MappedFlow(
            CoarseLocationHandler(CoarseLocationCheck(context)),
            FunctionWrapper(PaymentInputHandler(context, 1))
        ).first()
        // If the Optional is absent, both lat and lng are null, and the update is still sent with
        // null coordinates.
        val lat = locationPlace.getOrNull()?.lat
        val lng = locationPlace.getOrNull()?.lng
        return repository.updateArtistLocation(artistId, lat, lng)
    }
}
