/*
 * Asks the server whether the viewer follows a given location, and wraps either the answer or any
 * exception in a Result.
 */
package event.usecase

import apollo.GetLocationIsFollowedByUserQuery
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query

class GetVenueIsFollowedByUserImpl(private val dallaZaApi: DallaZaApi) {

    suspend fun execute(venueId: ID): Result<Boolean> {
        return try {
            // A node that is missing or is not a location, or a null flag, reads as false.
            Result.success(
                dallaZaApi.query(GetLocationIsFollowedByUserQuery(locationId = venueId))
                    .data
                    .node
                    ?.onLocation
                    ?.isFollowedByViewer == true
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
