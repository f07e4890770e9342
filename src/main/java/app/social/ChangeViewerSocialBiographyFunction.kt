/*
 * Sends the mutation that replaces the viewer's social profile biography, rethrows the first
 * server error message as an Exception, and maps the returned social viewer. That viewer is
 * published through the repository's viewerState and returned. A missing social viewer gives
 * DallaZaDataNotPresentError, and any thrown Exception is returned as a failure rather than
 * propagated.
 */
package app.social

import app.event.mapper.toSocialViewer
import apollo.ChangeSocialProfileBiographyMutation
import com.dallaza.android.data.api.DallaZaApi
import social.SocialViewer as SocialViewer2

class ChangeViewerSocialBiographyFunction(
    private val repository: SocialRepositoryImpl,
    private val biography: String,
) {

    suspend operator fun invoke(): Result<SocialViewer2> {
        return try {
            repository.api.mutationOrThrow(
                ChangeSocialProfileBiographyMutation(biography)
            ).data
                .let { response ->

                    response.changeSocialProfileBiography.errors.firstOrNull()?.message?.let { Exception(it) }?.let { throw it }

                    response.changeSocialProfileBiography
                        .viewer
                        .social?.socialViewer
                        ?.toSocialViewer()
                }
                ?.also {
                    // Runs only on a non-null mapped viewer, so a failed or empty response leaves
                    // the previously published viewer in place.
                    repository.viewerState.value = it
                }
                ?.let { Result.success(it) }
                ?: Result.failure(DallaZaApi.DallaZaDataNotPresentError())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
