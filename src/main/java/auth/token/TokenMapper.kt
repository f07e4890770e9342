/*
 * Rebuilds a full AccessToken from a bare token string. Expiry and the optional refresh token are
 * read from the TokenStore's prefs, which must be assigned before invoking; missing expiries read
 * as 0.
 */
package auth.token

import app.auth.AccessToken
import app.auth.AuthToken

class TokenMapper(
    val tokenStore: TokenStore
) : (String) -> AccessToken {

    override fun invoke(token: String): AccessToken {
        val sp = tokenStore.prefs
        return AccessToken(
            token = token,
            expiresAt = sp.getInt("ts_expires", 0),
            refreshToken = sp.getString("ts_refresh_token", null)?.let { refreshToken ->
                AuthToken(
                    token = refreshToken,
                    expiresAt = sp.getInt("ts_refresh_token_expires", 0)
                )
            }
        )
    }

}
