/*
 * Runs one Google sign-in attempt for the sign-in view model. It records the start, fetches a
 * Google ID token, saves a session from that token and its nonce, then records completion, stores
 * Google as the last sign-in method and sets the state to SignedIn. Every failure goes through the
 * view model's error handler, whose callback returns the state to the sign-in form with a generic
 * error. It must be called from a coroutine, because the token fetch and the session save both
 * suspend.
 */
package app.signin

import android.content.Context
import app.analytics.events.ErrorReporter
import com.dallaza.android.google.GoogleLoginManager
import kotlinx.coroutines.rx3.await

class GoogleSignInCoroutine(
    private val viewModel: SignInViewModel,
    private val tracker: ErrorReporter.FlowKind,
    private val context: Context,
) {
    suspend operator fun invoke() {
        val logger = viewModel.logger
        ErrorReporter.trackStarted(
            ErrorReporter.ErrorCode.GOOGLE,
            tracker,
            logger.authenticationAnalytics
        )
        // A Failure result goes straight to the error handler and never reaches the session step;
        // only Success continues.
        when (val result = viewModel.googleLogin.fetchGoogleIdToken(context)) {
            is GoogleLoginManager.LoginResult.Failure -> {
                viewModel.handleAuthenticationError(
                    error = result.error,
                    flow = tracker,
                    method = ErrorReporter.ErrorCode.GOOGLE
                ) {
                    viewModel._state.value = SignInViewModel.SignInState.SignInForm(
                        null,
                        SignInViewModel.SignInError.Generic(it)
                    )
                }
            }

            is GoogleLoginManager.LoginResult.Success -> {
                try {
                    val id = result.response.idToken
                    // await suspends until the Rx result of saveSession completes and rethrows its
                    // error, so a failed save lands in the catch below.
                    viewModel.userManager.saveSession(id, result.response.nonce).await()
                } catch (e: Exception) {
                    viewModel.handleAuthenticationError(
                        error = e,
                        flow = tracker,
                        method = ErrorReporter.ErrorCode.GOOGLE
                    ) {
                        viewModel._state.value = SignInViewModel.SignInState.SignInForm(
                            null,
                            SignInViewModel.SignInError.Generic(it)
                        )
                    }
                    // Returning here means completion is not tracked and the state never becomes
                    // SignedIn when no session was saved.
                    return
                }
                // A second try block covers tracking and the preference write, so a failure there
                // also shows the form error, even though the session is already saved.
                try {
                    ErrorReporter.trackCompleted(
                        ErrorReporter.ErrorCode.GOOGLE,
                        tracker,
                        logger.authenticationAnalytics
                    )
                    // apply writes the preference in the background, so setting SignedIn below
                    // does not wait for the write to reach disk.
                    viewModel.lastSignInMethod.preferences.edit().putString("lastSignInMethod", "Google").apply()
                    viewModel._state.value = SignInViewModel.SignInState.SignedIn
                } catch (e: Exception) {
                    viewModel.handleAuthenticationError(
                        error = e,
                        flow = tracker,
                        method = ErrorReporter.ErrorCode.GOOGLE
                    ) {
                        viewModel._state.value = SignInViewModel.SignInState.SignInForm(
                            null,
                            SignInViewModel.SignInError.Generic(it)
                        )
                    }
                }
            }
        }
    }
}
