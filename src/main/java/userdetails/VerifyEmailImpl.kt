/*
 * Sends an email verification mutation built from two hashes and maps the reply to a HashResult. A
 * reported error becomes VerificationFailed with a coded error, a clean reply becomes Redirect
 * with an optional deep link and email, and any thrown exception becomes Failure.
 */
package userdetails

import android.net.Uri
import app.graphql.VerifyEmailInput
import apollo.VerifyEmailMutation
import com.dallaza.android.data.api.DallaZaApi
import outcome.HashResult

class VerifyEmailImpl(private val dallaZa: DallaZaApi) {

    suspend fun verifyEmail(hash: String, combinedHash: String): HashResult {
        return try {
            // The input takes combinedHash first and hash second, the reverse of this method's
            // parameter order.
            val input = VerifyEmailInput(combinedHash, hash)
            val response = dallaZa.mutationOrThrow(VerifyEmailMutation(input))
            val errorKind = response.data.verifyEmail?.errors?.firstOrNull()
            if (errorKind != null) {
                // Error codes are mapped by their position in the API's enum
                val expirationError = when (errorKind.code.ordinal) {
                    1 -> HashResult.VerificationError(HashResult.ErrorCode.EMAIL_VERIFICATION_EXPIRED, errorKind.field, errorKind.message)
                    2 -> HashResult.VerificationError(HashResult.ErrorCode.EMAIL_VERIFICATION_NOT_FOUND, errorKind.field, errorKind.message)
                    0 -> HashResult.VerificationError(HashResult.ErrorCode.EMAIL_VERIFICATION_ALREADY_VERIFIED, errorKind.field, errorKind.message)
                    else -> HashResult.VerificationError(HashResult.ErrorCode.UNKNOWN, errorKind.field, errorKind.message)
                }
                HashResult.VerificationFailed(expirationError)
            } else {
                val userEmail = response.data.verifyEmail?.email
                // A missing payload or redirect gives a null Uri, so Redirect can carry neither a
                // link nor an email.
                val deepLinkUri = response.data.verifyEmail?.redirectTo?.let {
                    Uri.parse(it.url)
                }
                HashResult.Redirect(deepLinkUri, userEmail)
            }
        } catch (e: Exception) {
            HashResult.Failure(e)
        }
    }
}
