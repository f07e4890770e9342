/*
 * Sends the viewer's chosen privacy levels to the server and caches the updated viewer. Each of
 * the five PrivacyLevel values is converted by the repository and passed to
 * ChangeSocialPrivacyMutation. The reply is then turned into a Result: the first server error
 * message, the new viewer, or a data-missing error. A successful result also replaces
 * repository.viewerState.
 */
package app.social

import app.event.mapper.toSocialViewer
import app.graphql.ChangeSocialPrivacyInput
import apollo.ChangeSocialPrivacyMutation
import com.apollographql.apollo.api.Optional
import com.dallaza.android.data.api.DallaZaApi
import social.PrivacyLevel

class ChangeViewerPrivacyBlock(
    private val repository: SocialRepositoryImpl,
    private val profileVisibility: PrivacyLevel,
    private val followersVisibility: PrivacyLevel,
    private val followingVisibility: PrivacyLevel,
    private val eventsVisibility: PrivacyLevel,
    private val ticketsVisibility: PrivacyLevel,
) {
    suspend operator fun invoke(): Result<social.SocialViewer> {
        return try {
            // Optional.presentIfNotNull leaves a field absent when toFollowPrivacy yields null, so
            // that setting is left out of the request. Note that profileVisibility feeds the
            // input's visibility field.
            val input = ChangeSocialPrivacyInput(
                eventsPrivacy = Optional.presentIfNotNull(repository.toFollowPrivacy(eventsVisibility)),
                followersPrivacy = Optional.presentIfNotNull(repository.toFollowPrivacy(followersVisibility)),
                followingPrivacy = Optional.presentIfNotNull(repository.toFollowPrivacy(followingVisibility)),
                ticketsPrivacy = Optional.presentIfNotNull(repository.toFollowPrivacy(ticketsVisibility)),
                visibility = Optional.presentIfNotNull(repository.toFollowPrivacy(profileVisibility)),
            )
            val response = repository.api.mutationOrThrow(
                ChangeSocialPrivacyMutation(input),
            )
            val result = response.data.changeSocialPrivacy
            // Only the first error message is kept, and any error means failure even if viewer
            // data also came back.
            val error = result.errors.firstOrNull()?.message
            if (error != null) {
                Result.failure(Exception(error))
            } else {
                val viewerData = result.social.social?.socialViewer
                if (viewerData != null) {
                    val socialViewer = toSocialViewer(viewerData)
                    // The shared viewer state is updated before success is returned, so observers
                    // see the new settings as soon as the call completes.
                    repository.viewerState.value = socialViewer
                    Result.success(socialViewer)
                } else {
                    Result.failure(DallaZaApi.DallaZaDataNotPresentError())
                }
            }
        } catch (e: Exception) {
            // Thrown errors, including those raised by mutationOrThrow, are returned as a failed
            // Result instead of being propagated.
            Result.failure(e)
        }
    }
}
