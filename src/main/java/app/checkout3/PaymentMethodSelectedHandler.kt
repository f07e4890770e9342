package app.checkout3

import androidx.navigation.NavHostController
import app.orders.CheckoutState
import com.dallaza.android.core.model.id.ID

class PaymentMethodSelectedHandler(
    private val navController: NavHostController,
    private val onChanged: (CheckoutState.PaymentMethod2, Map<ID, String>?) -> Unit
) : (CheckoutState.PaymentMethod2) -> Unit {
    override fun invoke(paymentMethod: CheckoutState.PaymentMethod2) {
        // Methods that need extra input open the fill route; others are applied right away.
        if (paymentMethod.fields.isNotEmpty()) {
            // The raw id fills the {paymentMethodId} placeholder, and FillRouteContent matches it
            // back against the list.
            navController.navigate("fill/${paymentMethod.id.raw}")
        } else {
            onChanged(paymentMethod, null)
        }
    }
}
