/*
 * Creates a social profile with the given username and caches the resulting viewer. It follows the
 * same reply handling as the privacy change. The first server error fails the call, and a missing
 * viewer gives DallaZaDataNotPresentError.
 */
package app.social

import app.event.mapper.toSocialViewer
import apollo.CreateSocialProfileMutation
import com.dallaza.android.data.api.DallaZaApi

class CreateSocialProfileBlock(
    private val repository: SocialRepositoryImpl,
    private val profileName: String,
) {
    suspend operator fun invoke(): Result<social.SocialViewer> {
        return try {
            val response = repository.api.mutationOrThrow(
                CreateSocialProfileMutation(username = profileName),
            )
            val result = response.data.createSocialProfile
            val error = result.errors.firstOrNull()?.message
            if (error != null) {
                Result.failure(Exception(error))
            } else {
                // The viewer is read from result.viewer here, not result.social as in the privacy
                // mutation.
                val viewerData = result.viewer.social?.socialViewer
                if (viewerData != null) {
                    val socialViewer = viewerData.toSocialViewer()
                    // Storing the new viewer in shared state lets other code see the profile
                    // without refetching.
                    repository.viewerState.value = socialViewer
                    Result.success(socialViewer)
                } else {
                    Result.failure(DallaZaApi.DallaZaDataNotPresentError())
                }
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
