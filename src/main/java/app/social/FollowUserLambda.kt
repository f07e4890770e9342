/*
 * Sends a follow mutation for a user id and fails with the first error message the server returns.
 * Otherwise it updates the shared viewer state and caches the followed profile by user name before
 * returning that profile.
 */
package app.social

import app.event.mapper.toSocialProfile
import app.event.mapper.toSocialViewer
import apollo.FollowUserMutation
import com.dallaza.android.data.api.DallaZaApi
import apollo.fragment.SocialProfile

internal suspend fun FollowUserLambda(repository: SocialRepositoryImpl, userId: String): Result<SocialProfile> =
    try {
        val result = repository.api.mutationOrThrow(
            FollowUserMutation(userId)
        )

        // An error message returned by the mutation fails the call before the result is read
        val errorMessage = result.data.followUser.error.firstOrNull()?.message
        if (errorMessage != null) {
            Result.failure(Exception(errorMessage))
        } else {
            // The viewer state changes only when a viewer profile is present.
            result.data.followUser.viewer.viewerProfile?.socialViewer?.toSocialViewer()?.let { viewerProfile ->
                repository.viewerState.value = viewerProfile
            }

            with(result.data.followUser.result?.socialProfile) {
                if (this != null) {
                    val profile = this.toSocialProfile()
                    // An existing cache entry under the same user name is overwritten.
                    repository.profileCache[profile.userName] = profile
                    Result.success(profile)
                } else {
                    // Viewer state may already have been updated by this point.
                    Result.failure(DallaZaApi.DallaZaDataNotPresentError())
                }
            }
        }
    } catch (e: Exception) {
        Result.failure(e)
    }
