package app.signin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.ChannelType
import com.dallaza.android.core.model.UserConsentType
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import outcome.UserDetailsState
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
        ErrorReporter.trackError(
            orwell.authentication,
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
    /** The address the last successful sign-up was for; [finish] hands it on. */
    private var signedUpEmail: String = ""

    private fun flowOf(flowKind: ErrorReporter.FlowKind?) = flowKind ?: ErrorReporter.FlowKind.Unknown

    /**
     * The code field's action, offered once the code has expired: sends a new code to [email] and
     * keeps the form, with the error cleared or set.
     */
    fun submit(flowKind: ErrorReporter.FlowKind?, email: String) {
        val flow = flowOf(flowKind)
        val form = _uiState.value as? SignUpState.SignUpForm ?: SignUpState.SignUpForm()
        viewModelScope.launch {
            when (val result = withContext(loginRepository.io) { verificationRepository.executeCode(email) }) {
                is RequestLogin.RequestLoginResult.Success -> _uiState.value = form.copy(error = null)
                is RequestLogin.RequestLoginResult.Error ->
                    handleAuthenticationError(result.error, flow) { _uiState.value = form.copy(error = SignUpError.Generic(it)) }
            }
        }
    }

    /**
     * Registers [email] with the code it was sent. On success the marketing consents (email and
     * push, curated updates and deals) all take [consentGiven], and the form asks the user to
     * verify the account; an expired code or any failure keeps the entered values with the error.
     */
    fun signUp(
        flowKind: ErrorReporter.FlowKind?,
        email: String,
        firstName: String,
        lastName: String,
        emailCode: String,
        consentGiven: Boolean,
    ) {
        val flow = flowOf(flowKind)
        val form = SignUpState.SignUpForm(firstName, lastName, emailCode, consentGiven)
        viewModelScope.launch {
            _uiState.value = form.copy(submitting = true)
            when (val result = withContext(loginRepository.io) { signUpRepository.execute(email, firstName, lastName, emailCode) }) {
                is UserDetailsState.Success -> try {
                    orwell.authentication.trackAuthenticationCompleted(ErrorReporter.ErrorCode.CODE.value, flow.value)
                    withContext(loginRepository.io) {
                        communicationRepository.updateConsents(
                            listOf(ChannelType.EMAIL, ChannelType.PUSH).flatMap { channel ->
                                listOf(UserConsentType.CURATED_UPDATES, UserConsentType.PROMOS_AND_DEALS).map { type ->
                                    UserConsentRepository.UserConsentSpecs(channel, type, consentGiven)
                                }
                            }
                        )
                    }
                    signedUpEmail = email
                    _uiState.value = SignUpState.PleaseVerifyYourAccount
                } catch (e: Exception) {
                    // The account exists already: a failed consent update is only reported.
                    handleAuthenticationError(e, flow) {
                        signedUpEmail = email
                        _uiState.value = SignUpState.PleaseVerifyYourAccount
                    }
                }
                UserDetailsState.UserDetailsIdle ->
                    handleAuthenticationError(Exception("Code expired"), flow) { _uiState.value = form.copy(error = SignUpError.CodeExpired) }
                is UserDetailsState.Error ->
                    handleAuthenticationError(result.error, flow) { _uiState.value = form.copy(error = SignUpError.Generic(it)) }
            }
        }
    }

    /** Drops every entered value and any error. */
    fun reset() {
        _uiState.value = SignUpState.SignUpForm()
    }

    /** Leaves the verify step: the sheet goes on with the signed-up address. */
    fun finish(onSignedUp: (email: String) -> Unit) {
        onSignedUp(signedUpEmail)
    }
}
