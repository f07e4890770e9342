package app.signin

import androidx.lifecycle.ViewModel
import app.analytics.events.ErrorReporter
import app.factory.CoroutineDispatchers
import app.login.RegisterNewUser
import app.login.RequestLogin
import app.tracking2.TrackingSinks
import app.user.currency.UserManager
import com.dallaza.android.google.GoogleLoginManager
import consent.UserConsentRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.rx3.await

class SignUpViewModel(
    private val loginRepository: CoroutineDispatchers,
    private val orwell: TrackingSinks,
    private val verificationRepository: RequestLogin,
    private val signUpRepository: RegisterNewUser,
    private val userManager: UserManager,
    private val communicationRepository: UserConsentRepository
) : ViewModel()
{
    // Internal mutable state flow
    private val _uiState = MutableStateFlow<SignUpState>(SignUpState.SignUpForm())

    // Public read-only state flow
    val uiState: StateFlow<SignUpState> = _uiState.asStateFlow()

    sealed interface SignUpState {
        data class SignUpForm(
            val firstName: String? = null,
            val lastName: String? = null,
            val emailCode: String? = null,
            val consentGiven: Boolean = false,
            val error: SignUpError? = null,
            val submitting: Boolean = false,
        ) : SignUpState
        data object PleaseVerifyYourAccount : SignUpState
    }

    sealed interface SignUpError {
        data object CodeExpired : SignUpError
        data class Generic(val cause: Exception) : SignUpError
    }

    /**
     * Reports the failure first, then waits for the user source, and only then hands exactly one
     * error to onError.
     */
    suspend fun handleAuthenticationError(
        t: Exception,
        flowKind: ErrorReporter.FlowKind,
        onError: suspend (Exception) -> Unit
    ) {
        var finalT = t
        if (t is GoogleLoginManager.GoogleLoginError) finalT = t

        // Uses the cause's message when there is one. Otherwise it reports the exception's own
        // message, which may be null.
        val message = finalT.cause?.message ?: finalT.message
        ErrorReporter.reportError(
            orwell.authenticationAnalytics,
            flowKind,
            ErrorReporter.ErrorCode.CODE,
            message
        )

        // Any failure while awaiting the user is swallowed, so onError is still reached.
        try {
            userManager.observeUser().await()
        } catch (e: Throwable) {
            // Failures here do not change the reported error
        }

        // Wrap the cause's message in a new exception when there is one
        val errorToEmit: Exception =
            if (finalT.cause?.message != null) Exception(finalT.cause?.message) else finalT
        // When a cause message exists, the emitted exception is a plain Exception. Callers can
        // then no longer match on the original exception type.
        onError(errorToEmit)
    }
}
