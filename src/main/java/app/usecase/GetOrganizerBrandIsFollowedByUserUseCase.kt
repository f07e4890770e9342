package app.usecase

import app.result3.FollowResult
import apollo.GetOrganizerBrandIsFollowedByUserQuery
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi

class GetOrganizerBrandIsFollowedByUserUseCase(
    private val dallaZaApi: DallaZaApi,
) {
    /**
     * Checks if the current user follows an organizer brand using a parameterized query.
     *
     * @param id Organizer brand ID
     * @return FollowResult.Success with Boolean result, or FollowResult.Error
     */
    suspend fun execute(id: ID): FollowResult {
        return try {
            val organizerBrandQuery = dallaZaApi
                .queryOrThrow(GetOrganizerBrandIsFollowedByUserQuery(id = id))
                .data

            val node = organizerBrandQuery.node
            val brand = node?.onOrganizerBrand
            // A missing node, a non-brand node or a null flag all read as not following, giving
            // Success(false) rather than an Error.
            val isFollowing = brand?.isFollowedByViewer == true

            FollowResult.Success(isFollowing)
        } catch (e: Exception) {
            // Only thrown exceptions, such as a failed query, reach this branch.
            FollowResult.Error(error = e)
        }
    }
}
