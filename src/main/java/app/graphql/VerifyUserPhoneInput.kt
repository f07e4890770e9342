/*
 * Immutable value holding a single verification code string.
 */
package app.graphql

data class VerifyUserPhoneInput(
    val code: String
)
