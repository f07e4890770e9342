/*
 * Handles a tap on the verify-email action. It sets the state to Idle, asks for a verification
 * email on the IO dispatcher, and then either updates or restores the state. On an Empty outcome
 * it sets the shared flag. It then copies a Success state with emailVerificationSent set to true,
 * or starts a full reload when the earlier state was not Success. An Error outcome or a thrown
 * exception puts back the earlier state and emits an ErrorMessage event.
 */
package app.checkout

import kotlinx.coroutines.withContext
import outcome.OutcomeState
import app.payment2.UserDetailsResult

internal suspend fun CheckoutViewModel.verifyEmailClick(email: String) {
    // Snapshot taken before Idle so that failures can put the screen back as it was.
    val state = mutableState.value
    mutableState.value = UserDetailsResult.Idle
    try {
        when (val result = withContext(dispatchers.io) { verificationRepository.source.startUserEmailVerification(email) }) {
            is OutcomeState.Empty -> {
                // Set before any state change, so that the reload in the else branch reads true.
                emailVerified = true
                if (state is UserDetailsResult.Success) {
                    mutableState.value = UserDetailsResult.Success(
                        cart = state.cart,
                        email = state.email,
                        emailVerified = state.emailVerified,
                        emailVerificationSent = true,
                        canGoToPayment = state.canGoToPayment,
                        showFailureWarning = state.showFailureWarning,
                        showConsentCheckbox = state.showConsentCheckbox,
                        consentGiven = state.consentGiven
                    )
                } else {
                    // Only launches a coroutine; this function returns before the reload finishes.
                    loadCheckoutState()
                }
            }
            is OutcomeState.Error -> {
                // Restore the previous state and show a message without text
                mutableState.value = state
                events.emit(CheckoutEvent.ErrorMessage(null))
            }
        }
    } catch (e: Exception) {
        // A thrown exception is handled like an Error outcome, but the message text is passed on.
        mutableState.value = state
        events.emit(CheckoutEvent.ErrorMessage(e.message))
    }
}
