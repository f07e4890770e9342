/*
 * Pairs an access token with a flag telling whether the user is new.
 */
package app.auth.facebook

import app.auth.AccessToken

class FacebookAuthResult(
    val session: AccessToken,
    val isNewUser: Boolean,
)
