/*
 * Keeps the phone-entry state and requests SMS verification codes. updatePhoneNumber stores each
 * edit together with a validity flag from isValidPhone. sendCodeRequested checks that state, logs
 * a tracking event, then on the main dispatcher sets isSending, calls requestSmsCode on the IO
 * dispatcher, emits CodeSent or Error, and clears isSending. Callers observe uiState and eventFlow
 * read-only, while PrefillUserPhone writes the internal state and events directly.
 */
package app.injection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import tracking.PhoneVerificationSource as VerificationSource
import app.challenge.PhoneNumberFieldValue
import app.factory.CoroutineDispatchers
import app.tracking2.TrackingSinks
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Date
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PhoneNumberViewModel(
    internal val verificationModel: PhoneVerificationModel,
    internal val orwell: TrackingSinks,
    internal val dispatchers: CoroutineDispatchers,
) : ViewModel() {

    internal val state: MutableStateFlow<State> = MutableStateFlow(State())
    val uiState: StateFlow<State> = state.asStateFlow()

    internal var codeRequested = false

    /**
     * With no replay or buffer, emit suspends until current collectors take the event, and events
     * emitted with no collector are lost.
     */
    internal val events = MutableSharedFlow<UiEvent>()
    val eventFlow = events.asSharedFlow()

    fun sendCodeRequested(source: VerificationSource) {
        val state = state.value

        // Invalid numbers and taps during a request in flight are ignored, because isSending stays
        // true until the request finishes.
        if (!state.isPhoneValid || state.isSending) return

        val fullPhoneNumber = state.phoneFieldValue.getFullNumber()
        val countryPrefixNumber = state.phoneFieldValue.countryPrefix
        // For a prefix of 44 the region code is "GB", giving "GB +44" in the event. A null prefix
        // gives an empty code and " +0".
        val countryCode = countryPrefixNumber?.let { prefix ->
            PhoneNumberUtil.getInstance().getRegionCodeForCountryCode(prefix)
        } ?: ""

        orwell.tracker(
            listOf("firebase", "rudder_event"),
            "Phone Verification Code Requested",
            mapOf(
                "countryCode" to "$countryCode +${countryPrefixNumber ?: 0}",
                "source" to source.name,
            ),
        )

        viewModelScope.launch(dispatchers.main) {
            // Setting isSending here is what makes repeat calls return early at the guard above.
            this@PhoneNumberViewModel.state.value = state.copy(isSending = true)
            withContext(dispatchers.io) {
                verificationModel.requestSmsCode(fullPhoneNumber)
            }.onSuccess {
                // Date().time is the current time in milliseconds since the epoch.
                events.emit(UiEvent.CodeSent(fullPhoneNumber, Date().time))
            }.onFailure {
                events.emit(UiEvent.Error(it))
            }
            // Reads the current value rather than the snapshot, so edits made while the request
            // ran are kept.
            this@PhoneNumberViewModel.state.value = this@PhoneNumberViewModel.state.value.copy(isSending = false)
        }
    }

    /** The number typed (or its country picked): kept, and checked. */
    fun updatePhoneNumber(phoneFieldValue: PhoneNumberFieldValue) {
        state.value = state.value.copy(phoneFieldValue = phoneFieldValue, isPhoneValid = isValidPhone(phoneFieldValue))
    }

    data class State(
        val phoneFieldValue: PhoneNumberFieldValue = PhoneNumberFieldValue(null, null),
        val isPhoneValid: Boolean = false,
        val isSending: Boolean = false,
    )

    sealed interface UiEvent {
        data class CodeSent(val phoneNumber: String, val codeSentEpochOffset: Long) : UiEvent
        data class Error(val cause: Throwable) : UiEvent
    }

    companion object {
        /**
         * Any exception, including a parse failure or one thrown by getFullNumber, counts as
         * invalid.
         */
        fun isValidPhone(phoneFieldValue: PhoneNumberFieldValue): Boolean =
            try {
                // Get full phone number
                val fullPhoneNumber = phoneFieldValue.getFullNumber()
                val phoneNumberUtil = PhoneNumberUtil.getInstance()
                // With no default region, parse accepts only numbers written in international form
                // with a leading plus. Anything else throws.
                val phoneNumber = phoneNumberUtil.parse(fullPhoneNumber, null)
                phoneNumberUtil.isValidNumber(phoneNumber)
            } catch (e: Exception) {
                false
            }
    }
}
