/*
 * Contract for a mutable, nullable access token plus a stream of token state.
 */
package app.auth2

import app.state.TokenStateFlow
import app.auth.AccessToken

interface AccessTokenStorage {
    var accessToken: AccessToken?

    fun getTokenStateFlow(): TokenStateFlow
}
