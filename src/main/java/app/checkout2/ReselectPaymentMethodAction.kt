/*
 * Click action that launches PaymentMethodSelectedJob for its method within viewModelScope on the
 * view model's IO dispatcher. Because it runs in that scope, the work is cancelled when the view
 * model is cleared.
 */
package app.checkout2

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.checkout.PaymentMethod
import kotlinx.coroutines.launch

class ReselectPaymentMethodAction(
    private val viewModel: PaymentMethodViewModel,
    private val method: PaymentMethod,
) : () -> Unit {
    override fun invoke() {
        val selectedMethod = method
        val launchOnIO = viewModel.viewModelScope
        launchOnIO.launch(viewModel.dispatchers.io, block = PaymentMethodSelectedJob(viewModel, selectedMethod))
    }
}
