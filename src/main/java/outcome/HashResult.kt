package outcome

import android.net.Uri

/**
 * The outcome of verifying an email link: where to go next, why verification failed, or the
 * exception that stopped it.
 */
sealed interface HashResult {
    /** Verified: the link's redirect (null when none) and the verified email (null when absent). */
    data class Redirect(val deepLink: Uri?, val email: String?) : HashResult

    /** The server refused the link. */
    data class VerificationFailed(val error: VerificationError) : HashResult

    /** The request itself failed. */
    data class Failure(val cause: Exception) : HashResult

    data class VerificationError(val code: ErrorCode, val field: String, val message: String)

    enum class ErrorCode {
        EMAIL_VERIFICATION_ALREADY_VERIFIED,
        EMAIL_VERIFICATION_EXPIRED,
        EMAIL_VERIFICATION_NOT_FOUND,
        UNKNOWN,
    }
}
