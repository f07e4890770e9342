/*
 * Accepts a follow request through the API and returns the resulting profile as a Result. On
 * success, the viewer state and profile cache are refreshed from the payload. A server error
 * message, a missing profile or any thrown exception becomes a failure.
 */
package app.social

import apollo.AcceptFollowUserRequestMutation
import app.event.mapper.toSocialProfile
import app.event.mapper.toSocialViewer
import com.dallaza.android.data.api.DallaZaApi
import social.SocialProfile as SocialProfile2

internal class AcceptFollowUserRequestBlock(
	private val repository: SocialRepositoryImpl,
	private val requestId: String,
) {
	suspend operator fun invoke(): Result<SocialProfile2> {
		return try {
			val mutation = AcceptFollowUserRequestMutation(username = requestId)
			val response = repository.api.mutationOrThrow(mutation).data
			val error = response.acceptFollowUserRequest.errors.firstOrNull()
			// Only the first error is checked, and only when it carries a message. The return
			// leaves invoke, so no state or cache is updated.
			error?.message?.let { return Result.failure(Exception(it)) }

			val payload = response.acceptFollowUserRequest

			// Update the viewer state with latest counts.
			payload.viewer.social?.socialViewer?.let { sv ->
				repository.viewerState.value = sv.toSocialViewer()
			}

			// The profile is cached under its user name; a null profile leaves the cache untouched.
			val profile = payload.socialProfile?.socialProfile?.toSocialProfile()
			if (profile != null) {
				repository.profileCache.put(profile.userName, profile)
			}

			if (profile != null) {
				Result.success(profile)
			} else {
				Result.failure(DallaZaApi.DallaZaDataNotPresentError())
			}
		} catch (e: Exception) {
			Result.failure(e)
		}
	}
}
