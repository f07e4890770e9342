/*
 * Outcomes of an identity verification; only Failed carries data, the Throwable behind it.
 */
package app.identity.verification

sealed class VerificationResult {
    object Verified: VerificationResult()

    object Cancelled: VerificationResult()

    object Processing: VerificationResult()

    object Pending: VerificationResult()

    class Failed(val error: Throwable): VerificationResult()
}
