/*
 * Composes the select route: it builds the selection handler and shows PaymentMethodList with the
 * current methods, selection, dismiss callback and paddings.
 */
package app.checkout3

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.orders.CheckoutState
import com.dallaza.android.core.model.id.ID

class SelectRouteContent(
    private val paymentMethods: List<CheckoutState.PaymentMethod2>,
    private val selectedMethod: CheckoutState.PaymentMethod2?,
    private val navController: NavHostController,
    private val onChanged: (CheckoutState.PaymentMethod2, Map<ID, String>?) -> Unit,
    private val onDismiss: () -> Unit,
    private val paddings: PaddingValues
) {
    @Composable
    fun invoke() {
        // Remembered on navController and onChanged, so the list gets the same handler instance
        // across recompositions until either of them changes.
        val onSelected = remember(navController, onChanged) {
            PaymentMethodSelectedHandler(navController, onChanged)
        }
        PaymentMethodList(paymentMethods, selectedMethod, onSelected, onDismiss, paddings)
    }
}
