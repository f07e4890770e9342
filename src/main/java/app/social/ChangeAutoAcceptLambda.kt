/*
 * Turns automatic acceptance of follow requests from followed users on or off, and returns the
 * updated viewer. The mutation's first error message becomes a thrown exception. On success, the
 * viewer in the payload is mapped and written to the repository's shared viewerState before it is
 * returned, so observers of that state see the new setting. All failures are caught and returned
 * as Result.failure.
 */
package app.social

import app.event.mapper.toSocialViewer
import apollo.ChangeAutoAcceptFollowRequestsFromFollowingMutation
import com.dallaza.android.data.api.DallaZaApi
import social.SocialViewer

internal class ChangeAutoAcceptLambda(
    private val repository: SocialRepositoryImpl,
    private val autoAccept: Boolean,
) {

    suspend operator fun invoke(): Result<SocialViewer> {
        return try {
            val api = repository.api
            val query = ChangeAutoAcceptFollowRequestsFromFollowingMutation(enabled = autoAccept)
            val data = api.mutationOrThrow(query).data
            val error = data.changeAutoAcceptFollowRequestsFromFollowing.errors.firstOrNull()?.message
            if (error != null) {
                throw Exception(error)
            }
            // A null at any step of this chain yields null, which leads to
            // DallaZaDataNotPresentError even though no error was reported.
            val viewer = data.changeAutoAcceptFollowRequestsFromFollowing.viewer.social?.socialViewer?.toSocialViewer()
            if (viewer != null) {
                // The shared state is written only on this path, so a failed call leaves the
                // previous viewer in place.
                repository.viewerState.value = viewer
                Result.success(viewer)
            } else {
                throw DallaZaApi.DallaZaDataNotPresentError()
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
