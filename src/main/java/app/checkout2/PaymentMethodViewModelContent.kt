/*
 * Shows PaymentCardContent with a Hilt-provided view model, the stored view model's selected
 * payment method, the confirm callback and a MultiAction built from navController with kind 0.
 */
package app.checkout2

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

class PaymentMethodViewModelContent(
    private val viewModel: PaymentMethodViewModel,
    private val onConfirm: () -> Unit,
    private val navController: NavController,
) {
    @Composable
    operator fun invoke() {
        // hiltViewModel takes its type from PaymentCardContent's first parameter and is scoped to
        // the current ViewModelStoreOwner.
        PaymentCardContent(
            hiltViewModel(),
            viewModel.selectedPaymentMethod,
            onConfirm,
            MultiAction(navController, 0),
        )
    }
}
