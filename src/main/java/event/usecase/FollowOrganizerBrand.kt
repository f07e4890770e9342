/*
 * Follows an organizer brand through one mutation and reports the outcome as a Resource: Idle on
 * success, Error when the call throws or the response carries errors.
 */
package event.usecase

import app.graphql.FollowOrganizerBrandInput
import app.result3.Resource
import apollo.FollowOrganizerBrandMutation
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi

class FollowOrganizerBrand(
    private val dallaZa: DallaZaApi,
) {
    suspend fun followOrganizerBrand(id: ID): Resource {
        return try {
            val mutation = FollowOrganizerBrandMutation(FollowOrganizerBrandInput(id))
            val response = dallaZa.mutationOrThrow(mutation)
            val error = response.data.followOrganizerBrand?.errors?.firstOrNull()
            // Only the first server-reported error is surfaced; its message becomes a new
            // Exception and the non-local return skips Idle.
            error?.let { error1 ->
                return Resource.Error(Exception(error1.message))
            }
            Resource.Idle
        } catch (exception: Exception) {
            Resource.Error(exception)
        }
    }
}
