/*
 * Wraps the user-details, phone-setting, code-request and phone-verification calls so each reports
 * its outcome as a Kotlin Result instead of throwing.
 */
package app.injection

import outcome.DetailsResult
import userdetails.GetLoggedInUserDetails
import userdetails.RequestPhoneVerificationCodeImpl
import userdetails.SetPhoneImpl
import userdetails.VerifyPhoneImpl

class PhoneVerificationModel(
    internal val userDetailsApi: GetLoggedInUserDetails,
    private val phoneSender: SetPhoneImpl,
    private val codeVerifier: RequestPhoneVerificationCodeImpl,
    private val userDetailsRepository: VerifyPhoneImpl,
) {
    suspend fun getUserPhoneNumber(): Result<String> = runCatching {
        // A user with no phone gives an empty string. An error result is rethrown so runCatching
        // turns it into a failure.
        when (val userDetails = userDetailsApi.fetchRemoteUserDetails()) {
            is DetailsResult.Success -> userDetails.userDetails.phone.orEmpty()
            is DetailsResult.Error -> throw userDetails.cause
        }
    }

    /**
     * The number is stored first. If that fails, getOrThrow stops the code request from running.
     */
    suspend fun requestSmsCode(phoneNumber: String): Result<Unit> = runCatching {
        phoneSender.execute(phoneNumber).getOrThrow()
        codeVerifier.execute().getOrThrow()
    }

    suspend fun verifyCode(code: String): Result<Boolean> =
        userDetailsRepository.verifyPhone(code).map { it.isPhoneVerified }
}
