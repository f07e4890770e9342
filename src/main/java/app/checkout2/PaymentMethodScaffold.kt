/*
 * Provides content for a navigation destination. It wraps the payment-method content in
 * ComposeHostWrapper, passes null as the wrapper's first argument and ignores the given scope and
 * back-stack entry.
 */
package app.checkout2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

class PaymentMethodScaffold(
    private val viewModel: PaymentMethodViewModel,
    private val onConfirm: () -> Unit,
    private val navController: NavController,
) {
    @Composable
    operator fun invoke(contentScope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        ComposeHostWrapper(null) {
            // A new PaymentMethodViewModelContent is created and invoked inside the wrapper's
            // content lambda each time it composes.
            PaymentMethodViewModelContent(viewModel, onConfirm, navController).invoke()
        }
    }
}
