/*
 * Asks the server to send a login code to an email and reports whether that address needs sign-up
 * instead. executeCode runs the send-login-code mutation and treats any returned error as failure,
 * using the first error's message. Otherwise it inspects only the first warning:
 * NO_MATCHING_USER_FOUND_FOR_EMAIL sets signUpRequired. Thrown exceptions become
 * RequestLoginResult.Error, so callers get a result instead of an exception.
 */
package app.login

import app.api.impl.MutationExecutor
import app.graphql.LoginCodeWarningCode
import app.graphql.SendLoginCodeInput
import apollo.RequestLoginCodeMutation
import com.dallaza.android.data.api.DallaZaApi

class RequestLogin(
    private val dallaZa: DallaZaApi,
    private val dallaZaIntegrityApi: MutationExecutor
) {
    suspend fun executeCode(
        email: String
    ): RequestLoginResult {
        return try {
            val mutation = RequestLoginCodeMutation(
                SendLoginCodeInput(email = email)
            )
            val response = dallaZa.mutationOrThrow(
                dallaZaIntegrityApi.executeMutation(mutation)
            )

            val errors =
                response.data.sendLoginCode?.errors
            // Errors take priority over warnings; a null or empty error list counts as no error.
            if (errors?.isNotEmpty() == true) {
                RequestLoginResult.Error(
                    Exception(
                        errors.first().message
                    )
                )
            } else {
                val warnings =
                    response.data.sendLoginCode?.warnings
                // Only the first warning is checked, so a matching code later in the list leaves
                // signUpRequired false.
                val warning =
                    warnings?.firstOrNull()
                val loginCodeWarningCode =
                    warning?.code
                if (loginCodeWarningCode == LoginCodeWarningCode.NO_MATCHING_USER_FOUND_FOR_EMAIL)
                    RequestLoginResult.Success(email, true)
                else
                    RequestLoginResult.Success(email, false)
            }
        } catch (e: Exception) {
            RequestLoginResult.Error(e)
        }
    }

    sealed class RequestLoginResult {
        data class Success(val email: String, val signUpRequired: Boolean) : RequestLoginResult()
        data class Error(val error: Exception) : RequestLoginResult()
    }
}
