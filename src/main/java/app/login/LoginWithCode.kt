/*
 * Trades a login code and email, plus a client token from the authenticate client, for access and
 * refresh tokens through the authenticate mutation. It then logs the user manager in with those
 * tokens and returns the user details it observes. Every outcome becomes a LoginResult. An expired
 * code gives CodeExpired, a server error gives Error with the first error message, and any
 * Exception thrown inside the try gives Error.
 */
package app.login

import app.api.impl.MutationExecutor
import app.auth.AccessToken
import app.auth.AuthenticateClient
import app.event.mapper.toToken
import app.graphql.AuthenticateErrorCode
import app.graphql.AuthenticateInput
import app.graphql.AuthenticateUserWithLoginCodeInput
import app.user.currency.UserManager as UserManagerImpl
import apollo.AuthenticateMutation
import com.apollographql.apollo.api.Optional
import outcome.DetailsResult
import com.dallaza.android.data.api.DallaZaApi
import javax.inject.Inject
import kotlinx.coroutines.rx3.await

class LoginWithCode @Inject constructor(
    private val dallaZa: DallaZaApi,
    private val dallaZaIntegrityApi: MutationExecutor,
    private val integrityProvider: AuthenticateClient,
    private val userManager: UserManagerImpl
) {

    suspend fun execute(code: String, email: String): LoginResult {
        // This call sits outside the try, so an exception thrown by the call itself is not turned
        // into LoginResult.Error.
        val clientIntegrityTokenResult = integrityProvider.execute()

        return try {
            if (clientIntegrityTokenResult is AuthenticateClient.Result.Error) {
                // Throwing here hands the token failure to the catch below instead of going on
                // without a token.
                throw clientIntegrityTokenResult.error
            }

            val token =
                (clientIntegrityTokenResult as AuthenticateClient.Result.Success).token

            val input = AuthenticateUserWithLoginCodeInput(
                code = code, email = email, token = token
            )

            val authenticateInput =
                AuthenticateInput(code = Optional.Present(input))

            val query = AuthenticateMutation(input = authenticateInput)

            dallaZaIntegrityApi
                .executeMutation(query)
                .let { dallaZa.mutationOrThrow(it) }
                .data.authenticate.let {
                    val error = it.errors
                    if (error != null) {
                        // CODE_EXPIRED anywhere in the list wins over other errors, so errors
                        // [OTHER, CODE_EXPIRED] give CodeExpired, not Error.
                        if (error.any { it?.code == AuthenticateErrorCode.CODE_EXPIRED }) {
                            return LoginResult.CodeExpired
                        } else if (error.isNotEmpty()) {
                            // Only the first error's message is kept, and a null first entry
                            // throws and ends in Error through the catch.
                            return LoginResult.Error(Exception(error.first()!!.message))
                        }
                    }
                    val refreshToken = it.refreshToken?.token?.toToken()
                    val accessToken =
                        it.accessToken?.token?.toToken() ?: throw Exception()
                    // Rebuilds the access token with the refresh token attached before handing it
                    // to the user manager.
                    val googleToken = accessToken.let {
                        AccessToken(
                            token = it.token,
                            expiresAt = accessToken.expiresAt,
                            refreshToken = refreshToken
                        )
                    }

                    // observeUser is chained with andThen, so its result is read only after the
                    // login step finishes.
                    val userDetails = userManager.loginWithToken(googleToken, false).andThen(userManager.observeUser()).await()

                    // These returns leave execute directly from inside let.
                    return LoginResult.Success(userDetails = userDetails)
                }

        } catch (t: Exception) {
            LoginResult.Error(t)
        }
    }

    sealed class LoginResult {
        data class Success(val userDetails: DetailsResult) : LoginResult()
        object CodeExpired : LoginResult()
        data class Error(val error: Exception) : LoginResult()
    }
}
