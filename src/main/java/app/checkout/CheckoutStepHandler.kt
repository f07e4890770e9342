package app.checkout

import androidx.navigation.NavHostController
import checkoutsteps.CheckoutStep

class CheckoutStepHandler(
    private val onFirstStep: () -> Unit,
    private val onSecondStep: () -> Unit,
    private val navController: NavHostController,
) : (CheckoutStep) -> Unit {
    override fun invoke(step: CheckoutStep) {
        when (step) {
            CheckoutStep.Started -> {
                // Pops back to "cart" and keeps it, since inclusive is false.
                navController.popBackStack("cart", inclusive = false)
            }

            CheckoutStep.SummaryViewed -> onFirstStep()

            CheckoutStep.InformationProvided -> onSecondStep()

            CheckoutStep.PaymentFinished -> {
                // Pops to "cart" before pushing "checkout", so the stack ends at cart and then
                // checkout.
                navController.popBackStack("cart", inclusive = false)
                navController.navigate("checkout")
            }

            // These steps need no navigation here.
            CheckoutStep.InsuranceToggled,
            CheckoutStep.CouponDialogOpened,
            CheckoutStep.PaymentMethodSelected,
            CheckoutStep.PaymentFieldSelected,
            CheckoutStep.Completed,
                -> { }
        }
    }
}
