package app.auth

/**
 * One token as the API hands it out: its string and its expiry, kept as the Int the API sends.
 */
data class AuthToken(
    val token: String,
    val expiresAt: Int,
)
