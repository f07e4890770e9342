/*
 * Requests a new email code for the sign-up form through the login repository and records the
 * attempt and any failure in authentication analytics. The form passed in is then written back to
 * the view model's UI state, with its error cleared on success or set to a generic error on
 * failure.
 */
package app.signin

import app.analytics.events.ErrorReporter
import app.analytics.events.ErrorReporter.ErrorCode
import app.analytics.events.ErrorReporter.FlowKind
import app.login.RequestLogin.RequestLoginResult
import kotlinx.coroutines.withContext

suspend fun SignUpViewModel.requestNewEmailCode(flowKind: FlowKind, state: SignUpForm, email: String) {
    // This holds the state holder itself rather than its value, so assigning previousState.value
    // below updates _uiState.
    val previousState = _uiState
    val analyticsService = analytics.authenticationAnalytics
    ErrorReporter.trackStart(ErrorCode.CODE, flowKind, analyticsService)
    // The repository call runs in the view model scope's coroutine context, and this function
    // suspends until it returns.
    val result = withContext(scope.coroutineContext) { loginRepository.executeCode(email) }
    when (result) {
        is RequestLoginResult.Success -> previousState.value = state.copy(error = null)
        is RequestLoginResult.Error -> result.exception.let {
            ErrorReporter.reportError(analyticsService, flowKind, ErrorCode.CODE, it.message)
            // The form error wraps the exception's cause, or the exception itself when it has no cause.
            previousState.value = state.copy(error = SignUpViewModel.SignUpError.Generic(Exception(it.cause ?: it)))
        }
    }
}
