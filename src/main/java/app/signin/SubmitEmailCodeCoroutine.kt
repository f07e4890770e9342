/*
 * Submits an emailed sign-in code for the given address and maps the outcome onto the sign-in view
 * model's state. The state is first set to code-required for that email, and then the code is
 * checked on the auth client's dispatcher. On success, completion is tracked and the state becomes
 * SignedIn. An expired code or an error goes through the view model's error handler, whose
 * callback keeps the user on code-required with a matching error.
 */
package app.signin

import app.analytics.events.ErrorReporter
import app.login.LoginWithCodeImpl
import kotlinx.coroutines.withContext

class SubmitEmailCodeCoroutine(
    private val viewModel: SignInViewModel,
    private val email: String,
    private val tracker: ErrorReporter.FlowKind,
    private val code: String,
) {
    suspend operator fun invoke() {
        val state = viewModel._state
        val emailCode = state
        // state and emailCode are the same flow, so this puts the state on code-required for this
        // email while the check below runs.
        emailCode.value = SignInViewModel.SignInState.SignInCodeRequired(email)
        // withContext runs execute on the auth client's dispatcher and resumes here with its
        // result.
        val result = withContext(viewModel.authClient.dispatcher) {
            viewModel.codeRepository.execute(code, email)
        }
        when (result) {
            is LoginWithCodeImpl.LoginResult.Success -> {
                ErrorReporter.trackCompleted(
                    ErrorReporter.ErrorCode.CODE,
                    tracker,
                    viewModel.logger.authenticationAnalytics
                )
                state.value = SignInViewModel.SignInState.SignedIn
            }

            // CodeExpired is matched as a single object, with no is check. The error handler gets
            // a new exception with a fixed message.
            LoginWithCodeImpl.LoginResult.CodeExpired -> {
                viewModel.handleAuthenticationError(
                    error = Exception("Code expired"),
                    flow = tracker,
                    method = ErrorReporter.ErrorCode.CODE
                ) {
                    state.value = SignInViewModel.SignInState.SignInCodeRequired(
                        email,
                        SignInViewModel.SignInError.CodeExpired
                    )
                }
            }

            is LoginWithCodeImpl.LoginResult.Error -> {
                viewModel.handleAuthenticationError(
                    error = result.exception,
                    flow = tracker,
                    method = ErrorReporter.ErrorCode.CODE
                ) {
                    state.value = SignInViewModel.SignInState.SignInCodeRequired(
                        email,
                        SignInViewModel.SignInError.Generic(it)
                    )
                }
            }
        }
    }
}
