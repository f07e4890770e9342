/*
 * Forwards a payment method choice and its custom field text values to the view model. It runs
 * updatePaymentMethod on the view model's scope with the io dispatcher, so the caller returns at
 * once.
 */
package app.checkout3

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

internal class PaymentMethodSelectedAction(private val viewModel: OrganiserCheckoutViewModel) :
    (PaymentMethod, Map<ID, String?>) -> Unit {

    override fun invoke(method: PaymentMethod, textValues: Map<ID, String?>) {
        viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
            viewModel.updatePaymentMethod(
                selectedPaymentMethod = method,
                customFieldTextValues = textValues
            )
        }
    }
}
