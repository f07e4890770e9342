/*
 * Copies the token string and expiry from the fragment into AuthToken.
 */
package app.event.mapper

import app.auth.AuthToken
import apollo.fragment.Token

fun Token.toToken(): AuthToken {
    return AuthToken(
        token = tokenString,
        expiresAt = expiresAt
    )
}
