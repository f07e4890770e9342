package app.google

import app.auth.AccessToken

/**
 * What a Google sign-in hands back: the session's access token, and whether the backend created
 * the account with this sign-in.
 */
data class GoogleLoginResponse(
    val accessToken: AccessToken,
    val isNewUser: Boolean,
)
