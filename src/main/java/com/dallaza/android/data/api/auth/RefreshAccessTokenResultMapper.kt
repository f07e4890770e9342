/*
 * Turns a refresh-token query result into AuthTokens, converting both the API access token and the
 * refresh token fragments with toJWT.
 */
package com.dallaza.android.data.api.auth

import com.dallaza.query.RefreshAccessToken

import com.app.core.data.mapping.auth.AuthTokens
import com.apollographql.apollo.api.internal.Function
import com.common.util.converters.toJWT

internal object RefreshAccessTokenResultMapper : Function<RefreshAccessToken.RefreshAccessToken1, AuthTokens> {
    override fun apply(it: RefreshAccessToken.RefreshAccessToken1): AuthTokens {
        val accessToken = it.apiAccessToken().fragments().token().toJWT()
        // Only the access token is split into its token and expiry values; the converted refresh
        // token is passed on whole.
        return AuthTokens(
            accessToken.accessToken,
            accessToken.expiresIn,
            it.refreshToken().fragments().token().toJWT()
        )
    }
}
