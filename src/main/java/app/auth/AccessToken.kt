package app.auth

/**
 * The session's access token, with its expiry and the refresh token that renews it (absent when
 * the API gave none).
 */
data class AccessToken(
    val token: String,
    val expiresAt: Int,
    val refreshToken: AuthToken?,
)
