/*
 * Requests a phone verification code and returns the refreshed user details as a Result.
 */
package userdetails

import app.event.mapper.toUserDetails
import apollo.SendUserPhoneVerificationCodeMutation
import com.dallaza.android.core.model.UserDetails
import com.dallaza.android.data.api.DallaZaApi

class RequestPhoneVerificationCodeImpl(
    private val dallaZa: DallaZaApi,
) {

    suspend fun execute(): Result<UserDetails> {
        return runCatching {
            // A null anywhere on the nested viewer path throws DallaZaDataNotPresentError, and
            // runCatching turns it, like any API exception, into a failed Result.
            dallaZa.mutationOrThrow(SendUserPhoneVerificationCodeMutation()).data.sendUserPhoneVerificationCode?.viewer?.viewer?.toUserDetails(false)
                ?: throw DallaZaApi.DallaZaDataNotPresentError()
        }
    }
}
