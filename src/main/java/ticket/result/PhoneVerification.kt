/*
 * One of three outcomes: phone verification is needed with a message, a share link, or an
 * exception.
 */
package ticket.result

sealed class PhoneVerification {
    data class PhoneVerificationNeeded(val message: String) : PhoneVerification()
    data class Success(val shareLink: String) : PhoneVerification()
    data class Error(val cause: Exception) : PhoneVerification()
}
