/*
 * Drives a sign-in screen as a state machine held in one StateFlow. Each public method launches a
 * coroutine in viewModelScope that emits the form, the sign-up hand-off, the code step or the
 * signed-in state. Google and Facebook logins pass their token to completeSignIn, the email path
 * requests a code and then submits it, and the developer path fetches a token directly. Every
 * failure goes through handleAuthenticationError, which reports it, reloads the user and lets the
 * caller choose which state shows the error. Calls can overlap, and whichever coroutine emits last
 * decides what the screen shows.
 */
package app.signin

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.ErrorReporter
import app.factory.CoroutineDispatchers
import app.launcher.DeveloperLogin
import app.login.LoginWithCode as LoginWithCodeImpl
import app.login.RequestLogin
import app.tracking2.TrackingSinks
import app.user.currency.UserManager
import com.dallaza.android.facebook.FacebookLoginManager
import com.dallaza.android.google.GoogleLoginManager
import signinmethod.SignInMethod as LastSignInMethod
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
    /**
     * The screen opens on an empty form with no email, not submitting and with no error. Every
     * emit below builds a new state, so a field such as email survives only where a call passes it
     * again.
     */
    private val state: MutableStateFlow<SignInState> = MutableStateFlow(SignInState.SignInForm())
    /**
     * Read-only view for the UI; only this class emits into the flow.
     */
    val stateFlow: StateFlow<SignInState> = state.asStateFlow()

    /**
     * Screen states in order of progress: the form, then SignUpRequired for an unknown address or
     * SignInCodeRequired for a known one, then SignedIn.
     */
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

    /**
     * Errors that the form or the code step can show; Generic carries the exception produced by
     * handleAuthenticationError, and the other two carry no detail.
     */
    sealed interface SignInError {
        data class Generic(val cause: Exception) : SignInError

        data object EmailInvalid : SignInError
        data object CodeExpired : SignInError
    }

    /**
     * Reports the error under the given flow and code, reloads the user, then hands onError an
     * exception to show. When the exception has a cause with a message, a new Exception holding
     * only that message is passed. For example, a failure wrapping a cause with the message
     * "timeout" reaches onError as Exception("timeout"); otherwise the original exception goes
     * through unchanged.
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

        // The report uses the outer exception's message, while the UI may get the cause's message,
        // so the two can differ.
        ErrorReporter.trackError(
            tracker = orwell.authentication,
            flowKind = flowKind,
            errorCode = errorCode,
            message = interceptedException.message,
        )

        // Reload the user; any failure here is ignored
        runCatching { userManager.observeUser().await() }

        // onError runs only after the reload has finished or failed, so the error state is the
        // last thing emitted.
        onError(
            interceptedException.cause?.message
                ?.let { Exception(it) }
                ?: interceptedException,
        )
    }

    /**
     * Fetches a developer token on the io dispatcher and logs in with it. Unlike completeSignIn,
     * it neither reports completion nor stores a last-used method, and its failures are reported
     * with the CODE error code.
     */
    fun signInAsDeveloper(flowKind: ErrorReporter.FlowKind) {
        viewModelScope.launch {
            // Starting any sign-in emits a fresh form, which drops a typed email and any earlier
            // error while the request runs.
            state.emit(SignInState.SignInForm(submitting = true))
            try {
                val token = withContext(authClient.io) { developerLogin.fetchDeveloperToken() }
                userManager.loginWithToken(accessToken = token, false).await()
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
     * Returns to the form with the address prefilled and no error; a null email gives an empty
     * form.
     */
    fun reset(email: String?) {
        viewModelScope.launch {
            state.emit(SignInState.SignInForm(email = email))
        }
    }
    /** The flow a sign-in was asked for from; an unknown trigger is reported as Unknown. */
    private fun flowOf(flowKind: ErrorReporter.FlowKind?) = flowKind ?: ErrorReporter.FlowKind.Unknown

    /**
     * Saves the session a provider handed back, records the method for the form's "last used"
     * label, and reports completion; a failure in any step shows the form with the error.
     */
    private suspend fun completeSignIn(
        session: app.auth.AccessToken,
        flowKind: ErrorReporter.FlowKind,
        errorCode: ErrorReporter.ErrorCode,
        method: String,
    ) {
        // loginWithToken runs first, so if saving the session throws, no completion is reported
        // and no method is stored.
        try {
            userManager.loginWithToken(session, false).await()
            orwell.authentication.trackAuthenticationCompleted(errorCode.value, flowKind.value)
            // submitCode writes "Code" under the same key; here the value is "Google" or
            // "Facebook".
            lastSignInMethod.preferences.edit().putString("lastSignInMethod", method).apply()
            state.emit(SignInState.SignedIn)
        } catch (error: Exception) {
            handleAuthenticationError(error, flowKind, errorCode) { cause ->
                state.emit(SignInState.SignInForm(error = SignInError.Generic(cause = cause)))
            }
        }
    }

    /**
     * Shows a submitting form and asks for a Google ID token through the activity. It then
     * completes sign-in with the returned access token, or shows the error on an emptied form.
     */
    fun signInWithGoogle(activity: Activity, flowKind: ErrorReporter.FlowKind?) {
        val flow = flowOf(flowKind)
        viewModelScope.launch {
            state.emit(SignInState.SignInForm(submitting = true))
            // A Google error result goes straight to the error path, so completeSignIn's try block
            // never sees it.
            when (val result = googleLogin.fetchGoogleIdToken(activity)) {
                is GoogleLoginManager.LoginResult.Success ->
                    completeSignIn(result.response.accessToken, flow, ErrorReporter.ErrorCode.GOOGLE, "Google")
                is GoogleLoginManager.LoginResult.Error ->
                    handleAuthenticationError(result.error, flow, ErrorReporter.ErrorCode.GOOGLE) { cause ->
                        state.emit(SignInState.SignInForm(error = SignInError.Generic(cause = cause)))
                    }
            }
        }
    }

    /**
     * Follows the same steps as Google, using Facebook's session token and the FACEBOOK error
     * code.
     */
    fun signInWithFacebook(activity: Activity, flowKind: ErrorReporter.FlowKind?) {
        val flow = flowOf(flowKind)
        viewModelScope.launch {
            state.emit(SignInState.SignInForm(submitting = true))
            when (val result = facebookLogin.login(activity)) {
                is FacebookLoginManager.SignInResult.Success ->
                    completeSignIn(result.response.session, flow, ErrorReporter.ErrorCode.FACEBOOK, "Facebook")
                is FacebookLoginManager.SignInResult.Error ->
                    handleAuthenticationError(result.error, flow, ErrorReporter.ErrorCode.FACEBOOK) { cause ->
                        state.emit(SignInState.SignInForm(error = SignInError.Generic(cause = cause)))
                    }
            }
        }
    }

    /**
     * A malformed address stays on the form with EmailInvalid and sends nothing. Otherwise a login
     * code is requested: an unknown address goes on to sign-up, a known one to the code step.
     */
    fun continueWithEmail(email: String, flowKind: ErrorReporter.FlowKind?) {
        val flow = flowOf(flowKind)
        viewModelScope.launch {
            if (!EMAIL_PATTERN.matches(email)) {
                state.emit(SignInState.SignInForm(email = email, error = SignInError.EmailInvalid))
                return@launch
            }
            // The email is kept so the form still shows it while the request runs and after an
            // error.
            state.emit(SignInState.SignInForm(email = email, submitting = true))
            // The request runs on the io dispatcher; withContext then resumes in viewModelScope's
            // context for the emit.
            when (val result = withContext(authClient.io) { requestLogin.executeCode(email) }) {
                is RequestLogin.RequestLoginResult.Success -> state.emit(
                    if (result.signUpRequired) SignInState.SignUpRequired(email)
                    else SignInState.SignInCodeRequired(email)
                )
                is RequestLogin.RequestLoginResult.Error ->
                    handleAuthenticationError(result.error, flow, ErrorReporter.ErrorCode.CODE) { cause ->
                        state.emit(SignInState.SignInForm(email = email, error = SignInError.Generic(cause = cause)))
                    }
            }
        }
    }

    /**
     * Maps a null flow kind to Unknown before reusing the developer path.
     */
    fun signInForDevelopment(flowKind: ErrorReporter.FlowKind?) = signInAsDeveloper(flowOf(flowKind))

    /** An expired code keeps the code step with CodeExpired; any other failure with Generic. */
    fun submitCode(email: String, code: String, flowKind: ErrorReporter.FlowKind?) {
        val flow = flowOf(flowKind)
        viewModelScope.launch {
            // Showing the code step as submitting also clears any earlier error on it.
            state.emit(SignInState.SignInCodeRequired(email, submittingCode = true))
            // The success branch makes no userManager call here; it reports completion, stores
            // "Code" and emits SignedIn.
            when (val result = withContext(authClient.io) { loginWithCode.execute(code, email) }) {
                is LoginWithCodeImpl.LoginResult.Success -> {
                    orwell.authentication.trackAuthenticationCompleted(ErrorReporter.ErrorCode.CODE.value, flow.value)
                    lastSignInMethod.preferences.edit().putString("lastSignInMethod", "Code").apply()
                    state.emit(SignInState.SignedIn)
                }
                // A placeholder exception is built only for the report; the lambda ignores the
                // mapped cause and shows CodeExpired.
                LoginWithCodeImpl.LoginResult.CodeExpired ->
                    handleAuthenticationError(Exception("Code expired"), flow, ErrorReporter.ErrorCode.CODE) {
                        state.emit(SignInState.SignInCodeRequired(email, error = SignInError.CodeExpired))
                    }
                is LoginWithCodeImpl.LoginResult.Error ->
                    handleAuthenticationError(result.error, flow, ErrorReporter.ErrorCode.CODE) { cause ->
                        state.emit(SignInState.SignInCodeRequired(email, error = SignInError.Generic(cause = cause)))
                    }
            }
        }
    }

    /** Sends a new code to the same address; the code step stays, with the error cleared or set. */
    fun resendCode(email: String, flowKind: ErrorReporter.FlowKind?) {
        // No submitting state is shown while this request runs. Success clears any error, and even
        // a result saying sign-up is required keeps the code step.
        val flow = flowOf(flowKind)
        viewModelScope.launch {
            when (val result = withContext(authClient.io) { requestLogin.executeCode(email) }) {
                is RequestLogin.RequestLoginResult.Success -> state.emit(SignInState.SignInCodeRequired(email))
                is RequestLogin.RequestLoginResult.Error ->
                    handleAuthenticationError(result.error, flow, ErrorReporter.ErrorCode.CODE) { cause ->
                        state.emit(SignInState.SignInCodeRequired(email, error = SignInError.Generic(cause = cause)))
                    }
            }
        }
    }

    /**
     * Same as reset, except that the email here cannot be null.
     */
    fun backToSignInForm(email: String) = reset(email)

    /** Once the sheet has moved on to sign-up, the sign-in side starts again from its form. */
    fun onSignUpRequiredHandled() {
        // The state is read at once, but reset emits later in a coroutine. If the state is no
        // longer SignUpRequired, nothing happens.
        val current = state.value
        if (current is SignInState.SignUpRequired) reset(current.email)
    }

    private companion object {
        /**
         * Used only by continueWithEmail.
         */
        val EMAIL_PATTERN = Regex(".+@.+\\..+")
    }
}
