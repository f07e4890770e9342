/*
 * Runs one verification attempt: it flags the state as verifying, checks the code on the IO
 * dispatcher, then clears the flag. A failed call emits an Error. A completed call is tracked,
 * then a false result shows the wrong-code error and a true one emits CodeVerified.
 */
package app.injection

import tracking.PhoneVerificationSource as VerificationSource
import app.injection.SmsCodeViewModel.UiState
import app.injection.SmsCodeViewModel.VerifyEvent
import java.io.Serializable
import kotlinx.coroutines.withContext

internal suspend fun SmsCodeViewModel.verifyCodeContinuation(currentState: UiState, source: VerificationSource) {
  // update state to show progress indicator
  mutableState.value = currentState.copy(isVerifying = true, showWrongCodeError = false)

  withContext(dispatchers.io) {
    repository.verifyCode(currentState.code)
  }.onFailure { throwable ->
    mutableState.value = state.value.copy(isVerifying = false)
    mutableEvents.emit(VerifyEvent.Error(throwable))
  }.onSuccess { verified ->
    // send analytics
    orwell.tracker(
      listOf("firebase", "rudder_event"),
      "Phone Verification Completed",
      mapOf<String, Serializable>(
        "source" to source.name,
        "success" to verified,
      ),
    )

    // treat wrong code as not an error but set the specific ui state
    if (!verified) {
      mutableState.value = state.value.copy(isVerifying = false, showWrongCodeError = true)
    } else {
      mutableState.value = state.value.copy(isVerifying = false)
      mutableEvents.emit(VerifyEvent.CodeVerified)
    }
  }
}
