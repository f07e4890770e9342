/*
 * Runs the pay button action. It starts the consent save, fetches fresh user details and then
 * either asks for email verification or starts payment and emits the result. Failures become
 * StartPaymentFailed, and every path except a successful redirect sets the button back to Enabled.
 */
package app.checkout

import androidx.lifecycle.viewModelScope
import app.cart.result.PaymentRedirect
import kotlinx.coroutines.launch
import outcome.DetailsResult
import ui.button.ButtonState

internal class StartPaymentContinuation(
    private val viewModel: CheckoutViewModel,
    private val consentGiven: Boolean,
) {

    suspend fun invokeSuspend() {
        try {
                // This job is launched separately and not awaited, so payment goes ahead at once,
                // and the consent job's exceptions do not reach the catch below.
                viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                    SaveConsentContinuation(viewModel, consentGiven).invokeSuspend()
                }
            val userDetails = when (val userDetailsResult = viewModel.userRepository.fetchRemoteUserDetails()) {
                is DetailsResult.Success -> userDetailsResult.userDetails
                is DetailsResult.Error -> throw userDetailsResult.cause
            }

            // A user with no email is sent to the verify dialog and no payment is attempted.
            if (userDetails.email == null) {
                viewModel.events.emit(CheckoutEvent.ShowEmailVerifyDialog)
            } else {
                val result = viewModel.checkoutPayment()
                viewModel.emitPaymentResult(result)

                if (result is PaymentRedirect.Success) { // Early out for successful payment, so we don't reset the buttonState
                    return
                }
            }
        } catch (exception: Exception) {
            // Any exception, including the rethrown user-details error cause, becomes
            // StartPaymentFailed carrying its message.
            viewModel.events.emit(CheckoutEvent.StartPaymentFailed(exception.message))
        }

        viewModel.buttonState.value = ButtonState.Enabled
    }
}
