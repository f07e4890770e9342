/*
 * Exchanges a refresh token for a new access token through a DallaZaApi mutation, converts the
 * returned token strings with toTokenPair, saves the built AccessToken to AccessTokenStorage and
 * wraps the outcome in Result.
 */
package com.dallaza.android.auth

import apollo.RefreshAccessTokenMutation
import com.dallaza.android.data.api.DallaZaApi
import input.RefreshAccessTokenInput
import mapper.toTokenPair
import storage.AccessTokenStorage
import token.AccessToken
import kotlin.coroutines.cancellation.CancellationException

class RefreshAccessToken(
    private val dallaZa: DallaZaApi,
    private val accessTokenStorage: AccessTokenStorage
) {

    /**
     * Thrown inside refresh when the reply has no access token, so the generic catch turns it into
     * Result.Error.
     */
    class RefreshAccessTokenError : Exception()

    sealed class Result {
        data class Success(val token: AccessToken) : Result()
        data class Error(val error: Exception) : Result()
    }

    /**
     * Throws only CancellationException; every other failure, including a reply without an access token, comes
     * back as Result.Error.
     */
    suspend fun refresh(refreshToken: String): Result {
        return try {
            val tokenData = dallaZa.mutate(RefreshAccessTokenMutation(RefreshAccessTokenInput(refreshToken))).data

            // The refresh token is optional; the access token is required
            val newRefreshToken = tokenData.refreshAccessToken?.refreshToken?.token?.let { toTokenPair(it) }

            val accessToken = tokenData.refreshAccessToken?.accessToken?.token

            if (accessToken != null) {
                val tokenPair = toTokenPair(accessToken)
                // The pair's second element is passed first; newRefreshToken stays null when the
                // reply held no refresh token.
                val token = AccessToken(tokenPair.second, tokenPair.first, newRefreshToken)
                // If save throws, the catch below returns Result.Error and no Success is produced.
                accessTokenStorage.save(token)
                Result.Success(token)
            } else {
                throw RefreshAccessTokenError()
            }
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates instead of being swallowed by
            // the Exception catch.
            throw e
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
