/*
 * Exchanges a refresh token for a new access token through a GraphQL mutation on a lazily obtained
 * API client, and wraps the outcome in a Result.
 */
package app.network2

import app.auth.AccessToken
import kotlin.coroutines.cancellation.CancellationException
import apollo.RefreshAccessTokenMutation
import app.event.mapper.toToken
import app.graphql.RefreshAccessTokenInput
import com.dallaza.android.data.api.DallaZaApi
import dagger.Lazy

class AccessTokenRefresher(
    private val dallaZaApi: Lazy<DallaZaApi>
) {
    /**
     * Exceptions other than cancellation never escape. A failed mutation, a null refreshAccessToken payload and a missing
     * access token all become Result.failure.
     */
    suspend fun refresh(refreshToken: String) = try {
        dallaZaApi.get()
            .mutationOrThrow(RefreshAccessTokenMutation(RefreshAccessTokenInput(refreshToken)))
            .data
            .refreshAccessToken
            ?.run {
                // This local shadows the parameter and holds the payload's refresh token. If it is
                // missing, it becomes null rather than a failure, and the AccessToken then carries
                // no refresh token.
                val refreshToken = this.refreshToken.token?.toToken()
                val apiAccessToken = apiAccessToken?.token?.toToken() ?: throw Exception()
                Result.success(
                    AccessToken(
                        apiAccessToken.token,
                        apiAccessToken.expiresAt,
                        refreshToken
                    )
                )
            } ?: Result.failure(Exception())
    } catch (exception: CancellationException) {
        // Rethrown so that a cancelled caller still stops, instead of receiving a failure Result.
        throw exception
    } catch (exception: Exception) {
        Result.failure(exception)
    }
}
