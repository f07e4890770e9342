/*
 * Declares the two destinations of the payment sheet's navigation: "select", which lists the
 * methods, and "fill/{paymentMethodId}", which collects extra fields for one method.
 */
package app.checkout3

import androidx.compose.foundation.layout.PaddingValues
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.orders.CheckoutState
import com.dallaza.android.core.model.id.ID

class PaymentNavGraph(
    private val paymentMethods: List<CheckoutState.PaymentMethod2>,
    private val selectedMethod: CheckoutState.PaymentMethod2?,
    private val navController: NavHostController,
    private val onChanged: (CheckoutState.PaymentMethod2, Map<ID, String>?) -> Unit,
    private val onDismiss: () -> Unit,
    private val paddings: PaddingValues
) : (NavGraphBuilder) -> Unit {
    override fun invoke(builder: NavGraphBuilder) {
        // Each route content object is built once per graph build and reused by every composition
        // of its destination.
        val selectRoute = SelectRouteContent(paymentMethods, selectedMethod, navController, onChanged, onDismiss, paddings)
        builder.composable("select") { selectRoute.invoke() }
        // This argument name must match the route placeholder and the key FillRouteContent reads;
        // for example, navigating to "fill/abc" gives paymentMethodId "abc".
        val fillArguments = listOf(navArgument("paymentMethodId") { type = NavType.StringType })
        val fillRoute = FillRouteContent(paymentMethods, onChanged, onDismiss)
        builder.composable("fill/{paymentMethodId}", arguments = fillArguments) { entry ->
            fillRoute.invoke(entry)
        }
    }
}
