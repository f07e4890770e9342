package app.signin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.ErrorReporter
import app.factory.CoroutineDispatchers
import app.launcher.DeveloperLogin
import app.login.LoginWithCodeImpl
import app.login.RequestLogin
import app.tracking2.TrackingSinks
import app.user.currency.UserManager
import com.dallaza.android.facebook.FacebookLoginManager
import com.dallaza.android.google.GoogleLoginManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext

class SignInViewModel(
    private val facebookLogin: FacebookLoginManager,
    private val googleLogin: GoogleLoginManager,
    private val authClient: CoroutineDispatchers,
    private val lastSignInMethod: LastSignInMethod,
    private val userManager: UserManager,
    private val requestLogin: RequestLogin,
    private val loginWithCode: LoginWithCodeImpl,
    private val orwell: TrackingSinks,
    private val developerLogin: DeveloperLogin,
) : ViewModel() {
    private val state: MutableStateFlow<SignInState> = MutableStateFlow(SignInState.SignInForm())
    val stateFlow: StateFlow<SignInState> = state.asStateFlow()

    sealed interface SignInState {
        data class SignInForm(
            val email: String? = null,
            val submitting: Boolean = false,
            val error: SignInError? = null,
        ) : SignInState

        data class SignUpRequired(val email: String) : SignInState

        data class SignInCodeRequired(
            val email: String,
            val submittingCode: Boolean = false,
            val error: SignInError? = null,
        ) : SignInState

        data object SignedIn : SignInState
    }

    sealed interface SignInError {
        data class Generic(val cause: Exception) : SignInError

        data object EmailInvalid : SignInError
        data object CodeExpired : SignInError
    }

    /**
     * Reports the failure, waits for the user reload, and only then calls onError, so the error
     * state is emitted after the reload has finished or failed.
     */
    private suspend fun handleAuthenticationError(
        exception: Exception,
        flowKind: ErrorReporter.FlowKind,
        errorCode: ErrorReporter.ErrorCode,
        onError: suspend (error: Exception) -> Unit,
    ) {
        val interceptedException = if (exception is GoogleLoginManager.GoogleLoginError) {
            exception
        } else {
            exception
        }

        ErrorReporter.trackError(
            tracker = orwell.firebase,
            flowKind = flowKind,
            errorCode = errorCode,
            message = interceptedException.message,
        )

        // Reload the user; any failure here is ignored
        runCatching { userManager.observeUser().await() }

        // Pass on a new Exception carrying only the cause's message when the cause has one, so the
        // form shows the inner message; otherwise the exception itself is passed on.
        onError(
            interceptedException.cause?.message
                ?.let { Exception(it) }
                ?: interceptedException,
        )
    }

    fun signInAsDeveloper(flowKind: ErrorReporter.FlowKind) {
        viewModelScope.launch {
            // Starts from a fresh form, so any earlier email or error is dropped while submitting.
            state.emit(SignInState.SignInForm(submitting = true))
            try {
                // Only the token fetch moves to the io dispatcher; the login call below is awaited
                // on the ViewModel scope.
                val token = withContext(authClient.io) { developerLogin.fetchDeveloperToken() }
                userManager.loginWithToken(accessToken = token, false).await()
                // Reached only after loginWithToken completes; a failure in either step goes to
                // the catch block.
                state.emit(SignInState.SignedIn)
            } catch (error: Exception) {
                handleAuthenticationError(error, flowKind, ErrorReporter.ErrorCode.CODE) { cause ->
                    state.emit(
                        SignInState.SignInForm(error = SignInError.Generic(cause = cause))
                    )
                }
            }
        }
    }

    /**
     * Clears submitting and error, keeping only the given email; null gives an empty form.
     */
    fun reset(email: String?) {
        viewModelScope.launch {
            state.emit(SignInState.SignInForm(email = email))
        }
    }
}
