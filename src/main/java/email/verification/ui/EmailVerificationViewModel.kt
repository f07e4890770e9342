/*
 * Drives an email verification screen as a state machine published through uiState. It starts on
 * an entry form prefilled with the cached email. sendVerificationEmail checks the address, marks
 * the form as submitting, and asks the repository on the IO dispatcher to send the email.
 * setVerificationHashes later checks the hashes and ends in a verified or failed state. Every
 * update after construction runs on the main dispatcher inside viewModelScope.
 */
package email.verification.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import email.verification.ui.EmailVerificationViewModel.EmailVerificationState.EmailCannotBeVerified
import email.verification.ui.EmailVerificationViewModel.EmailVerificationState.EmailVerified
import email.verification.ui.EmailVerificationViewModel.EmailVerificationState.EnterEmailToVerify
import email.verification.ui.EmailVerificationViewModel.EmailVerificationState.EnterEmailToVerify.EnterEmailError
import email.verification.ui.EmailVerificationViewModel.EmailVerificationState.VerificationEmailSent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import outcome.HashResult
import outcome.OutcomeState
import userdetails.GetLoggedInUserDetails
import userdetails.PhoneDependencies
import userdetails.VerifyEmailImpl

public class EmailVerificationViewModel(
  private val userDetailsProvider: GetLoggedInUserDetails,
  private val dispatchers: CoroutineDispatchers,
  private val verificationRepository: PhoneDependencies,
  private val hashVerifier: VerifyEmailImpl,
) : ViewModel() {

  /**
   * The cached details are read only once, at construction; if they are missing or have no email,
   * the form starts empty.
   */
  private val mutableState = MutableStateFlow<EmailVerificationState>(
    EmailVerificationState.EnterEmailToVerify(
      email = userDetailsProvider.getCachedUserDetails()?.email,
      submitting = false
    )
  )

  /**
   * Exposed as an observable form of this model.
   */
  public val uiState: StateFlow<EmailVerificationState> = mutableState.asStateFlow()

  /**
   * A null argument falls back to the cached email. Because submitting and error take their
   * defaults, any earlier error is cleared.
   */
  public fun reset(email: String?) {
    viewModelScope.launch(dispatchers.main) {
      mutableState.value = EmailVerificationState.EnterEmailToVerify(
        email = email
          ?: userDetailsProvider.getCachedUserDetails()?.email
      )
    }
  }

  public fun sendVerificationEmail(email: String) {
    // Captured before launching, so it reflects the state at call time. A resend skips both the
    // format check and the submitting state, so the screen stays on VerificationEmailSent while
    // the request runs.
    val isResend = uiState.value is VerificationEmailSent
    viewModelScope.launch(dispatchers.main) {
      if (!isResend && !email.matches(".+@.+\\..+".toRegex())) {
        mutableState.value = EnterEmailToVerify(
          email = email,
          submitting = false,
          error = EnterEmailError.InvalidEmail
        )
        return@launch
      }
      if (!isResend) {
        mutableState.value = EnterEmailToVerify(
          email = email,
          submitting = true
        )
      }
      val result = withContext(dispatchers.io) {
        verificationRepository.source.startUserEmailVerification(email)
      }
      // An error, even on a resend, returns to the form with the address kept and the cause
      // attached.
      when (result) {
        is OutcomeState.Empty -> {
          mutableState.value = VerificationEmailSent(email)
        }
        is OutcomeState.Error -> {
          mutableState.value = EnterEmailToVerify(
            email = email,
            submitting = false,
            error = EnterEmailError.Generic(cause = result.cause)
          )
        }
      }
    }
  }

  public fun setVerificationHashes(verificationHashes: EmailVerificationHashes) {
    viewModelScope.launch(dispatchers.main) {
      // Set before the IO call so the screen can show progress while the hashes are checked.
      mutableState.value = EmailVerificationState.VerifyingEmail
      val verifyingUserDetails = withContext(dispatchers.io) {
        hashVerifier.verifyEmail(
          hash = verificationHashes.hash,
          combinedHash = verificationHashes.combinedHash
        )
      }
      // Redirect counts as success. VerificationFailed keeps only its message, wrapped in a new
      // Exception.
      when (verifyingUserDetails) {
        is HashResult.Redirect -> mutableState.value = EmailVerified
        is HashResult.Failure -> mutableState.value =
          EmailCannotBeVerified(verifyingUserDetails.cause)
        is HashResult.VerificationFailed -> mutableState.value =
          EmailCannotBeVerified(Exception(verifyingUserDetails.error.message))
      }
    }
  }

  /**
   * The screen renders one of these five states at a time.
   */
  public sealed interface EmailVerificationState {
    public data class EnterEmailToVerify public constructor(
      public val email: String? = null,
      public val submitting: Boolean = false,
      public val error: EnterEmailError? = null,
    ) : EmailVerificationState {

      /**
       * InvalidEmail comes from the local format check. Generic carries the repository's failure
       * cause.
       */
      public sealed interface EnterEmailError {
        public data class Generic(val cause: Exception) : EnterEmailError
        public data object InvalidEmail : EnterEmailError
      }
    }

    public data class VerificationEmailSent(public val email: String) : EmailVerificationState

    public data object VerifyingEmail : EmailVerificationState

    public data class EmailCannotBeVerified(public val error: Exception?) : EmailVerificationState

    public data object EmailVerified : EmailVerificationState
  }
}
