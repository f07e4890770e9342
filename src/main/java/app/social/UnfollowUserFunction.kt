/*
 * Implements UnfollowUser by sending an unfollow mutation for the target user and returning the
 * target's mapped social profile. Any first server error message is thrown and caught as a
 * failure. Otherwise a present viewer is written to repository.viewerState and a present profile
 * is cached by userName. A null profile yields DallaZaDataNotPresentError regardless of the viewer
 * update.
 */
package app.social

import app.event.mapper.toSocialProfile
import app.event.mapper.toSocialViewer
import apollo.UnfollowUserMutation
import com.dallaza.android.data.api.DallaZaApi
import social.SocialProfile2

class UnfollowUserFunction(
    private val repository: SocialRepositoryImpl,
    private val targetUserId: String,
) : UnfollowUser {

    override suspend fun invoke(): Result<SocialProfile2> {
        return try {
            repository.api.mutationOrThrow(
                UnfollowUserMutation(targetUserId)
            ).data
                .let { response ->
                    response.unfollowUser.errors.firstOrNull()?.message?.let { Exception(it) }?.let { throw it }

                    // Here the viewer itself is nullable inside viewerPayload, and either null
                    // step skips the state update.
                    response.unfollowUser.viewerPayload.viewer?.fragmentSocialViewer
                        ?.toSocialViewer()
                        .also { viewerInfo ->
                            viewerInfo?.let { viewer ->
                                repository.viewerState.value = viewer
                            }
                        }

                    // This expression is the block's result, so a null profile or fragment leads
                    // to the not-present failure.
                    response.unfollowUser.profile?.fragmentFollowableProfile
                        ?.toSocialProfile()
                }
                .also { followableProfile ->
                    followableProfile?.let {
                        // This uses an indexed assignment on the cache, which replaces any earlier
                        // profile stored under the same userName.
                        repository.profileCache[it.userName] = it
                    }
                }
                ?.let { Result.success(it) }
                ?: Result.failure(DallaZaApi.DallaZaDataNotPresentError())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
