/*
 * Renders the fields route for one payment method. It picks the method whose raw id matches the
 * route's paymentMethodId argument, then submits entered fields through a FieldsSubmitHandler
 * bound to that method.
 */
package app.checkout3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import app.orders.CheckoutState
import com.dallaza.android.core.model.id.ID

class FillRouteContent(
    private val paymentMethods: List<CheckoutState.PaymentMethod2>,
    private val onChanged: (CheckoutState.PaymentMethod2, Map<ID, String>?) -> Unit,
    private val onDismiss: () -> Unit
) {
    @Composable
    fun invoke(entry: NavBackStackEntry) {
        val paymentMethodId = entry.arguments?.getString("paymentMethodId")
        val paymentMethod = paymentMethods.firstOrNull { it.id.raw == paymentMethodId }
        // With no argument or no matching method, this destination shows nothing.
        paymentMethod?.let { method ->
            val onSubmit = remember(onChanged, method) { FieldsSubmitHandler(onChanged, method) }
            PaymentMethodFieldsRoute(method.fields, onSubmit, onDismiss)
        }
    }
}
