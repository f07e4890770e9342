/*
 * Navigates to the payment route with the hash as a path segment, e.g. "abc" goes to
 * "payment/abc".
 */
package app.checkout

import androidx.navigation.NavHostController

class PaymentHashNavigator(private val navController: NavHostController) : (String) -> Unit {
    override fun invoke(paymentIntentHash: String) {
        navController.navigate("payment/$paymentIntentHash")
    }
}
