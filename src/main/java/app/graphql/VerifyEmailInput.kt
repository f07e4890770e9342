/*
 * Input carrying two required strings, combinedHash and hash, neither nullable.
 */
package app.graphql

data class VerifyEmailInput(
    val combinedHash: String,
    val hash: String
)
