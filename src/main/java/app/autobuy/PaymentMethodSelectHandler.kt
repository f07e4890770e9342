package app.autobuy

import app.payment.setup.SavedPaymentMethod
import androidx.compose.runtime.MutableState

/**
 * Moves the AutoBuy wizard from the setup step to the next step with the selected saved payment method.
 */
class PaymentMethodSelectHandler(private val state: CheckoutStep.Step2, private val stateHolder: MutableState<CheckoutStep>) : (SavedPaymentMethod) -> Unit {
    override fun invoke(method: SavedPaymentMethod) {
        // Replaces the step with Step3, which keeps the Step2 setup together with the chosen saved
        // method.
        stateHolder.value = CheckoutStep.Step3(
            state,
            method
        )
    }

}
