/*
 * Exchanges a client key and secret for an auth token through a GraphQL mutation, and execute
 * reports the outcome as a Result instead of throwing.
 */
package app.auth

import app.auth2.CredentialPair
import app.graphql.TokenForAuthenticationInput
import apollo.AuthClientMutation
import com.apollographql.apollo.api.Optional
import com.dallaza.android.data.api.DallaZaApi

class AuthenticateClient(
    private val api: DallaZaApi,
    private val request: CredentialPair
) {

    sealed class Result {
        data class Success(val token: String) : Result()
        data class Error(val error: Exception) : Result()
    }

    suspend fun execute(): Result {
        return try {
            val mutationOperation = AuthClientMutation(
                TokenForAuthenticationInput(
                    clientId = request.key,
                    clientSecret = Optional.present(request.value)
                )
            )
            val response = api.mutationOrThrow(mutationOperation)
            // A null authenticateClientForToken or token becomes MissingTokenException, so Success
            // always holds a non-null token.
            val token = response.data.authenticateClientForToken?.token
                ?: throw MissingTokenException()
            Result.Success(token)
        } catch (e: Exception) {
            // Any exception raised in the try, including MissingTokenException, comes back as
            // Error.
            Result.Error(e)
        }
    }

    class MissingTokenException : Exception()
}
