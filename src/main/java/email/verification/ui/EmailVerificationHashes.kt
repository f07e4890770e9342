/*
 * Holds both hash strings, built only when both intent extras are present.
 */
package email.verification.ui

data class EmailVerificationHashes(
    val hash: String,
    val combinedHash: String,
)
