/*
 * Requests a new SMS code for the state's phone number on the IO dispatcher, emitting an Error
 * event on failure.
 */
package app.injection

import app.injection.SmsCodeViewModel.VerifyEvent
import kotlinx.coroutines.withContext

internal suspend fun SmsCodeViewModel.resendCodeContinuation() {
  withContext(dispatchers.io) {
    repository.requestSmsCode(state.value.phoneNumber)
  }.onFailure { throwable -> mutableEvents.emit(VerifyEvent.Error(throwable)) }
}
