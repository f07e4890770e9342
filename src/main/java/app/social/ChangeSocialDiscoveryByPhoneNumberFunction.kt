/*
 * Sends the mutation that sets whether the viewer can be found by phone number, then maps the
 * returned social viewer. The result is stored in the repository's viewerState and returned as
 * success. A missing social block yields DallaZaDataNotPresentError, and any Exception thrown,
 * including the first server error message, becomes Result.failure.
 */
package app.social

import app.event.mapper.toSocialViewer
import apollo.ChangeDiscoveryByPhoneNumberMutation
import com.dallaza.android.data.api.DallaZaApi
import social.SocialViewer as SocialViewer2

class ChangeSocialDiscoveryByPhoneNumberFunction(
    private val repository: SocialRepositoryImpl,
    private val discoverable: Boolean,
) {

    suspend operator fun invoke(): Result<SocialViewer2> {
        return try {
            repository.api.mutationOrThrow(
                ChangeDiscoveryByPhoneNumberMutation(discoverable)
            ).data
                .let { response ->
                    response.changeDiscoveryByPhoneNumber.errors.firstOrNull()?.message?.let { Exception(it) }?.let { throw it }

                    // This is reached only when errors is empty. A null social or socialViewer
                    // makes the whole chain null, which falls through to the not-present failure.
                    response.changeDiscoveryByPhoneNumber
                        .viewer
                        .social
                        ?.socialViewer
                        ?.toSocialViewer()
                }
                ?.also {
                    repository.viewerState.value = it
                }
                ?.let { Result.success(it) }
                ?: Result.failure(DallaZaApi.DallaZaDataNotPresentError())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
