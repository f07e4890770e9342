/*
 * Provides content for a navigation destination. It ignores the animation scope and back-stack
 * entry it receives and renders PaymentMethodWrapper with the stored view model and callbacks.
 */
package app.checkout2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

class PaymentMethodNavContent(
    private val viewModel: PaymentMethodViewModel,
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
    private val navController: NavController,
    private val onInputChange: (String) -> Unit,
) {
    @Composable
    operator fun invoke(contentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // A new CreditCardNavigation wrapping navController is built on each composition. It goes
        // in as the fourth argument, between onDismiss and onInputChange.
        PaymentMethodWrapper(
            viewModel,
            onConfirm,
            onDismiss,
            CreditCardNavigation(navController),
            onInputChange,
        )
    }
}
