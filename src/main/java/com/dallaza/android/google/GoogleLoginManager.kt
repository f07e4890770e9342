/*
 * Signs a user in with Google and exchanges the result for the app's tokens. fetchGoogleIdToken
 * gets a Google ID token from the Credential Manager, checks and parses it, and hands it to
 * authenticate. authenticate adds a token from credentialProvider, sends an authenticate mutation
 * through the integrity executor and the API, and maps the payload to a GoogleLoginResponse.
 * Exceptions in both paths come back as LoginResult.Error rather than being thrown.
 */
package com.dallaza.android.google

import android.content.Context
import androidx.credentials.CredentialManager
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import app.api.impl.MutationExecutor
import app.auth.AuthenticateClient
import app.event.mapper.toToken
import app.google.GoogleLoginResponse
import app.graphql.AuthenticateGoogleUserInput
import app.graphql.AuthenticateInput
import apollo.AuthenticateMutation
import app.auth.AccessToken
import com.apollographql.apollo.api.Optional
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import com.dallaza.android.data.api.DallaZaApi
import java.util.UUID

class GoogleLoginManager(
    private val dallaZa: DallaZaApi,
    private val dallaZaIntegrityApi: MutationExecutor,
    private val credentialProvider: AuthenticateClient,
    private val clientId: String
) {
    class GoogleLoginError : Exception {
        /**
         * The cast picks the Throwable overload, so the cause is null and, as Exception(Throwable)
         * derives its message from the cause, so is the message.
         */
        constructor() : super(null as Throwable?)
        constructor(e: Throwable?) : super(e)
    }

    sealed class LoginResult {
        data class Success(val response: GoogleLoginResponse) : LoginResult()
        data class Error(val error: Exception) : LoginResult()
    }

    suspend fun authenticate(
        firstName: String?,
        deviceIntegrityToken: String?,
        googleAccessToken: String?
    ): LoginResult {
        return try {
            // An Error result from credentialProvider aborts the attempt by throwing; the outer
            // catch turns it into LoginResult.Error carrying the wrapped cause.
            val googleToken = when (val result = credentialProvider.execute()) {
                is AuthenticateClient.Result.Success -> result.token
                is AuthenticateClient.Result.Error -> throw GoogleLoginError(result.error)
            }

            // A null firstName becomes Optional.Absent and leaves the field out, while a null
            // googleAccessToken is sent as an empty string.
            val input = AuthenticateGoogleUserInput(
                firstName = Optional.presentIfNotNull(firstName),
                googleAccessToken = googleAccessToken.orEmpty(),
                token = googleToken
            )

            val query = AuthenticateMutation(
                AuthenticateInput(
                    google = Optional.Present(input),
                )
            )

            val mutation = dallaZaIntegrityApi.executeMutation(query)
            // If executeMutation returns anything other than an AuthenticateMutation, this cast
            // throws and the outer catch reports it as an Error.
            val response = dallaZa.mutationOrThrow(mutation as AuthenticateMutation)
            val responsePayload = response.data.authenticate

            // A missing refresh token is allowed and leaves refreshToken null, but a missing
            // access token fails the login; a null isNew counts as an existing user.
            val authToken = responsePayload.refreshToken?.token?.toToken()
            val access = responsePayload.accessToken?.token?.toToken() ?: throw GoogleLoginError()
            val loginResult = GoogleLoginResponse(
                accessToken = AccessToken(
                    token = access.token,
                    expiresAt = access.expiresAt,
                    refreshToken = authToken
                ),
                isNewUser = responsePayload.isNew ?: false
            )
            LoginResult.Success(loginResult)
        } catch (e: Exception) {
            LoginResult.Error(e)
        }
    }

    suspend fun fetchGoogleIdToken(context: Context): LoginResult {
        return try {
            val googleIdOption = GetGoogleIdOption(clientId, nonce = UUID.randomUUID().toString())
            val request = GetCredentialRequest(listOf(googleIdOption))

            val result = CredentialManager.create(context).getCredential(context, request)
            // Only a CustomCredential whose type equals the Google ID token type string goes on;
            // anything else returns an Error at once.
            val credential = result.credential as? CustomCredential
                ?: return LoginResult.Error(GoogleLoginError(Exception("Unexpected credential type")))
            if (credential.type != "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
                return LoginResult.Error(GoogleLoginError(Exception("Unexpected credential type")))
            }

            val googleToken = try {
                GoogleIdTokenCredential.createFrom(credential.data)
            } catch (e: GoogleIdTokenParsingException) {
                return LoginResult.Error(GoogleLoginError(Exception("Token parsing error")))
            }

            // The parsed given name becomes firstName and the ID token is passed as
            // googleAccessToken, with no device integrity token.
            authenticate(googleToken.givenName, null, googleToken.idToken)
        } catch (e: Exception) {
            LoginResult.Error(e)
        }
    }
}
