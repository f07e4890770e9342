/*
 * Sends the mutation that withdraws a follow request to the target user and returns the target's
 * updated social profile. After any first server error is rethrown, the response feeds two side
 * effects. A present viewer replaces repository.viewerState, and a present profile is cached under
 * its userName. Success depends only on the mapped profile: a null profile yields
 * DallaZaDataNotPresentError even when the viewer was already updated. Any Exception becomes a
 * failure.
 */
package app.social

import app.event.mapper.toSocialProfile
import app.event.mapper.toSocialViewer
import apollo.UndoFollowUserRequestMutation
import com.dallaza.android.data.api.DallaZaApi
import social.SocialProfile as SocialProfile2

class UndoFollowUserFunction(
    private val repository: SocialRepositoryImpl,
    private val targetUserId: String,
) {

    suspend operator fun invoke(): Result<SocialProfile2> {
        return try {
            repository.api.mutationOrThrow(
                UndoFollowUserRequestMutation(targetUserId)
            ).data
                .let { response ->

                    response.undoFollowUserRequest.errors.firstOrNull()?.message?.let { Exception(it) }?.let { throw it }

                    // The viewer update is a side effect only. Its value is discarded, and a null
                    // viewer simply skips the state update.
                    response.undoFollowUserRequest.viewer
                        .social
                        ?.socialViewer
                        ?.toSocialViewer()
                        .also { viewerInfo ->
                            viewerInfo?.let { viewer ->
                                repository.viewerState.value = viewer
                            }
                        }

                    // The profile is the block's value, so it alone decides between success and
                    // the not-present failure.
                    response.undoFollowUserRequest.socialProfile
                        ?.socialProfile
                        ?.toSocialProfile()
                }
                .also { followableProfile ->
                    followableProfile?.let {
                        // The cache key is userName, so a later entry for the same name overwrites
                        // this one.
                        repository.profileCache.put(it.userName, it)
                    }
                }
                ?.let { Result.success(it) }
                ?: Result.failure(DallaZaApi.DallaZaDataNotPresentError())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
