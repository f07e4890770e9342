/*
 * Registers two navigation destinations for the payment methods flow. paymentMethods shows the
 * method list content with the navigation callbacks, and creditCard shows the card scaffold. Both
 * receive the same view model, so state set on one screen is visible on the other. Navigation to
 * either screen must use these exact route strings.
 */
package app.checkout2

import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable

class PaymentMethodsNavHost(
    private val viewModel: PaymentMethodViewModel,
    private val onPaymentMethodsClick: () -> Unit,
    private val onCreditCardClick: () -> Unit,
    private val navController: NavHostController,
    private val onNavigate: (PaymentNavigationEvent) -> Unit,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        builder.composable(route = "paymentMethods") {
            PaymentMethodNavContent(
                viewModel,
                onPaymentMethodsClick,
                onCreditCardClick,
                navController,
                onNavigate
            )
        }
        builder.composable(route = "creditCard") {
                PaymentMethodScaffold(viewModel, onCreditCardClick, navController)
        }
    }
}
