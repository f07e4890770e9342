/*
 * Holds the SMS-code screen's state and one-off events for the UI to observe through read-only
 * views. updateCode stores typed input and whether it is complete. verifyCode and resendCode
 * launch the suspend extensions in viewModelScope. Those extensions write mutableState and emit
 * into mutableEvents, so both mutable flows are internal rather than private.
 */
package app.injection

import androidx.lifecycle.ViewModel
import app.factory.CoroutineDispatchers
import app.tracking2.TrackingSinks
import java.util.regex.Pattern
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

public class SmsCodeViewModel(
  internal val repository: PhoneVerificationModel,
  internal val orwell: TrackingSinks,
  internal val dispatchers: CoroutineDispatchers,
) : ViewModel() {

  /**
   * matches() needs the whole string to fit, so 123456 and 1234567 pass while 12345 and 12a456
   * fail.
   */
  private val codePattern = Pattern.compile("[0-9][0-9][0-9][0-9][0-9][0-9]+")

  internal val mutableState: MutableStateFlow<UiState> = MutableStateFlow(UiState())
  public val state: StateFlow<UiState> = mutableState.asStateFlow()

  /**
   * With no replay or buffer, emit waits until collectors take the event, and an event emitted
   * with no collector is lost.
   */
  internal val mutableEvents: MutableSharedFlow<VerifyEvent> = MutableSharedFlow()
  public val events: SharedFlow<VerifyEvent> = mutableEvents.asSharedFlow()

  /** The code typed: complete once it has six digits or more. */
  public fun updateCode(code: String) {
    mutableState.value = state.value.copy(code = code, isCodeComplete = codePattern.matcher(code).matches())
  }

  public fun verifyCode(source: tracking.PhoneVerificationSource) {
    viewModelScope.launch { verifyCodeContinuation(state.value, source) }
  }

  public fun resendCode() {
    viewModelScope.launch { resendCodeContinuation() }
  }

  public data class UiState(
    val phoneNumber: String = "",
    val countdownStartedEpoch: Long = 0L,
    val code: String = "",
    val isCodeComplete: Boolean = false,
    val isVerifying: Boolean = false,
    val showWrongCodeError: Boolean = false,
  )

  public sealed interface VerifyEvent {
    public data object CodeVerified : VerifyEvent
    public data class Error(val cause: Throwable) : VerifyEvent

  }
}
