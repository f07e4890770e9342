/*
 * Unfollows an organizer brand through one mutation, giving Idle on success, or Error when the
 * call throws or the response lists errors.
 */
package event.usecase

import app.graphql.UnfollowOrganizerBrandInput
import app.result3.Result
import apollo.UnfollowOrganizerBrandMutation
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi

class UnfollowOrganizerBrand(
    private val dallaZa: DallaZaApi,
) {
    suspend fun unfollowOrganizerBrand(id: ID): Result {
        return try {
            val mutation = UnfollowOrganizerBrandMutation(UnfollowOrganizerBrandInput(id))
            val response = dallaZa.mutationOrThrow(mutation)
            val error = response.data.unfollowOrganizerBrand?.errors?.firstOrNull()
            // The first reported error's message becomes a new Exception, returned straight from
            // the function so Idle is skipped.
            error?.let { error1 ->
                return Result.Error(Exception(error1.message))
            }
            Result.Idle
        } catch (exception: Exception) {
            Result.Error(exception)
        }
    }
}
