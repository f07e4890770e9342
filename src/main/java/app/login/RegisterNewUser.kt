/*
 * Registers a user with an emailed code, signs them in, and turns every outcome into a
 * UserDetailsState. execute first gets a client token. It sends that token with the user's details
 * and the code in a registration mutation, then maps any server errors. On success it builds an
 * AccessToken from the returned tokens, logs in through the user manager and awaits the observed
 * user. Any exception, including the RegistrationException thrown here, is caught and returned as
 * UserDetailsState.Error.
 */
package app.login

import android.content.res.Resources
import app.api.impl.MutationExecutor
import app.auth.AuthenticateClient
import app.event.mapper.toToken
import app.graphql.RegisterUserUsingCodeInput
import app.graphql.RegistrationErrorCode
import app.auth.AccessToken
import app.user.currency.UserManager as UserManagerImpl
import apollo.RegisterUsingCodeMutation
import com.dallaza.android.data.api.DallaZaApi
import kotlinx.coroutines.rx3.await
import outcome.DetailsResult
import outcome.UserDetailsState

class RegisterNewUser(
    private val dallaZa: DallaZaApi,
    private val dallaZaIntegrityApi: MutationExecutor,
    private val authenticateClient: AuthenticateClient,
    private val userManager: UserManagerImpl,
    private val resources: Resources
) {

    internal suspend fun execute(
        email: String,
        firstName: String,
        lastName: String,
        code: String
    ): UserDetailsState {
        return try {

            val clientResult = authenticateClient.execute()
            // A failed client authentication is rethrown so the catch below turns it into an Error
            // state; only a successful token reaches the mutation.
            val bearer = when (clientResult) {
                is AuthenticateClient.Result.Error -> throw clientResult.error
                is AuthenticateClient.Result.Success -> clientResult.token
            }


            val mutation = RegisterUsingCodeMutation(
                input = RegisterUserUsingCodeInput(
                    code,
                    email = email,
                    firstName = firstName,
                    lastName = lastName,
                    token = bearer
                )
            )
            val response =
                dallaZa.mutationOrThrow(dallaZaIntegrityApi.executeMutation(mutation))

            val errors =
                response.data.registerUserUsingCode?.errors


            // Error checks run in priority order: an expired code returns Idle instead of Error,
            // even when other errors are also present.
            if (errors?.any { it?.registrationError?.code == RegistrationErrorCode.CODE_EXPIRED } == true) {
                return UserDetailsState.UserDetailsIdle
            }else if (errors?.any { it?.registrationError?.code == RegistrationErrorCode.INVALID_EMAIL } == true) {
                // Invalid email outranks every other error except expiry and is reported with a
                // localized message.
                throw RegistrationException(
                    resources.getString(R.string.LOGIN_INVALID_EMAIL_ADDRESS)
                )
            } else if (errors?.isNotEmpty() == true) {
                // Any other non-empty error list uses the first error's message, or an empty
                // message when it has none.
                throw RegistrationException(
                    errors.firstOrNull()?.registrationError?.message ?: ""
                )
            }

            val tokenResponse = response.data.registerUserUsingCode

            // The refresh token may stay null and is passed on as such; only the access token is
            // required.
            val refreshToken = tokenResponse?.refreshToken?.token?.toToken()

            // A missing access token ends registration with a RegistrationException that has no
            // message.
            val apiAccessToken = tokenResponse?.apiAccessToken?.token?.toToken()
                ?: throw RegistrationException(null)

            val accessToken =
                AccessToken(apiAccessToken.token, apiAccessToken.expiresAt, refreshToken)
            // andThen subscribes to observeUser only after loginWithToken completes, and await
            // suspends until the first user result arrives.
            val userDetails =
                userManager.loginWithToken(accessToken, true).andThen(userManager.observeUser()).await()
            when (userDetails) {
                is DetailsResult.Success -> UserDetailsState.Success(userDetails.userDetails)
                is DetailsResult.Error -> UserDetailsState.Error(userDetails.cause)
            }
        } catch (e: Exception) {
            UserDetailsState.Error(e)
        }
    }

    /**
     * Carries the message shown for a failed registration; it is null when the access token is
     * missing.
     */
    class RegistrationException(message: String?) : Exception(message)
}
