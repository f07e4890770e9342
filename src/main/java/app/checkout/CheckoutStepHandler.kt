/*
 * Maps each checkout step to a navigation action. The cart and later payment steps go through the
 * navigation controller, country and phone delegate to the two supplied callbacks, and None and
 * Payment do nothing.
 */
package app.checkout

import androidx.navigation.NavHostController

class CheckoutStepHandler(
    private val onFirstStep: () -> Unit,
    private val onSecondStep: () -> Unit,
    private val navController: NavHostController,
) : (CheckoutStep) -> Unit {
    override fun invoke(step: CheckoutStep) {
        when (step) {
            CheckoutStep.Cart -> {
                navController.popBackStack("cart", inclusive = false)
            }

            CheckoutStep.Country -> onFirstStep()

            CheckoutStep.Phone -> onSecondStep()

            // Popping back to the cart first, then navigating, leaves exactly one checkout entry
            // above the cart on repeated visits.
            CheckoutStep.PaymentMethod, CheckoutStep.CardDetails, CheckoutStep.CheckoutSummary -> {
                navController.popBackStack("cart", inclusive = false)
                navController.navigate("checkout")
            }

            CheckoutStep.None,
            CheckoutStep.Payment,
                -> { }
        }
    }
}
