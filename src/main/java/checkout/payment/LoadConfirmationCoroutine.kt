/*
 * Starts loading the payment confirmation for one event by passing the view model and the event ID
 * to PostPaymentAction.load.
 */
package checkout.payment

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

fun PaymentConfirmationViewModel.loadConfirmation(eventId: ID) {
    // The work runs on the IO dispatcher inside viewModelScope, so it is cancelled when the view
    // model is cleared.
    viewModelScope.launch(dispatchers.io) {
        PostPaymentAction.load(
            this@loadConfirmation,
            eventId
        )
    }
}
