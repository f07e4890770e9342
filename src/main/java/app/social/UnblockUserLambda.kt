/*
 * Unblocks a user by username and returns that user's profile, fetched again afterwards. It
 * follows the same steps as blocking. The username becomes a SocialUsername global ID, the
 * mutation's first error is thrown, and then the caches are cleared and the profile is refetched.
 * Every exception inside the try ends as Result.failure.
 */
package app.social

import app.graphql.UnblockUserInput
import apollo.UnblockUserMutation
import idtype.GlobalIdType
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import social.SocialProfile

internal class UnblockUserLambda(
    private val repository: SocialRepositoryImpl,
    private val username: String,
) {

    suspend operator fun invoke(): Result<SocialProfile> {
        return try {
            val api = repository.api
            val id = ID.fromLocalId(type = GlobalIdType.SocialUsername, localId = username)
            val query = UnblockUserMutation(input = UnblockUserInput(id = id))
            val data = api.mutationOrThrow(query).data
            val error = data.unblockUser.errors.firstOrNull()?.message
            if (error != null) {
                // Throwing here skips both clearing the caches and the refetch, so an error
                // reported by the server leaves the cached data as it was.
                throw Exception(error)
            }
            repository.clearCaches()
            // A failed fetch is reported as DallaZaDataNotPresentError, and its original cause is
            // dropped by getOrNull.
            val profile: SocialProfile = repository.fetchSocialProfile(username = username).getOrNull()
                ?: throw DallaZaApi.DallaZaDataNotPresentError()
            Result.success(profile)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
