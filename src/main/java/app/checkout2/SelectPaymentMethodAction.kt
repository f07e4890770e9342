/*
 * Launches PaymentMethodSelectedJob for the held method within viewModelScope on the view model's
 * IO dispatcher. PaymentMethodItem remembers one instance per view model and method and uses it as
 * the banner action.
 */
package app.checkout2

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.checkout.PaymentMethod
import kotlinx.coroutines.launch

class SelectPaymentMethodAction(
    private val viewModel: PaymentMethodViewModel,
    private val method: PaymentMethod,
) : () -> Unit {
    override fun invoke() {
        val selectedMethod = method
        val launchOnIO = viewModel.viewModelScope
        launchOnIO.launch(viewModel.dispatchers.io, block = PaymentMethodSelectedJob(viewModel, selectedMethod))
    }
}
