/*
 * Submits a phone verification code and returns the updated viewer as UserDetails inside a Result.
 * Every failure, including server-reported errors, becomes Result.failure.
 */
package userdetails

import app.event.mapper.toUserDetails
import app.graphql.VerifyUserPhoneInput
import apollo.VerifyUserPhoneMutation
import com.dallaza.android.core.model.UserDetails
import com.dallaza.android.data.api.DallaZaApi

class VerifyPhoneImpl(private val dallaZa: DallaZaApi) {

    suspend fun verifyPhone(code: String): Result<UserDetails> {
        return try {
            val input = VerifyUserPhoneInput(code)
            val response = dallaZa.mutationOrThrow(VerifyUserPhoneMutation(input))
            val user = response.data.verifyUserPhone?.viewer?.viewer
            if (user == null) {
                // With no viewer returned, the first server error message is thrown; if there are
                // no errors, a data-not-present error is thrown instead, and the catch wraps
                // either one.
                response.data.verifyUserPhone?.errors
                    ?.firstOrNull()
                    ?.let { throw Exception(it.message) }
                throw DallaZaApi.DallaZaDataNotPresentError()
            } else {
                Result.success(user.toUserDetails(false))
            }
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
