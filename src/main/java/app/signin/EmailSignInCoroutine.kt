/*
 * Validates an email address, requests a sign-in code on the auth client's coroutine context, and
 * sets the view model state to sign-up, code entry or an error form from the result. Analytics
 * tracking starts only after validation passes, and request errors go through reportError with a
 * callback that shows a generic error.
 */
package app.signin

import app.analytics.events.ErrorReporter
import app.analytics.events.ErrorReporter.FlowKind
import app.analytics.events.ErrorReporter.SignInMethod.CODE
import app.login.RequestLogin
import app.signin.SignInViewModel.SignInError.EmailInvalid
import app.signin.SignInViewModel.SignInError.Generic
import app.signin.SignInViewModel.SignInState.SignInCodeRequired
import app.signin.SignInViewModel.SignInState.SignInForm
import app.signin.SignInViewModel.SignInState.SignUpRequired
import java.util.regex.Pattern
import kotlinx.coroutines.withContext

internal suspend fun SignInViewModel.signInWithEmail(emailAddress: String, trackedFlow: FlowKind) {
    // Invalid input returns before analytics tracking starts and keeps the typed address in the
    // form.
    if (!isValidEmailAddress(emailAddress)) {
        state.value = SignInForm(emailAddress, EmailInvalid)
        return
    }

    state.value = SignInForm(emailAddress = emailAddress)
    ErrorReporter.start(CODE, trackedFlow, logger.analytics)
    when (val result = withContext(authClient.coroutineContext) { emailRepository.executeCode(emailAddress) }) {
        is RequestLogin.Result.Success -> {
            if (result.signUpRequired) {
                state.value = SignUpRequired(emailAddress)
            } else {
                state.value = SignInCodeRequired(emailAddress)
            }
        }
        is RequestLogin.Result.Error -> {
            result.exception.reportError(trackedFlow, CODE) {
                state.value = SignInForm(error = Generic(it))
            }
        }
    }
}

private fun isValidEmailAddress(email: String) =
    Pattern.compile(".+@.+\\..+").matcher(email).matches()
