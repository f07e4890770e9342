/*
 * Registers the discountCode route. Each time that destination is composed, it renders
 * DiscountCodeRoute with the stored back and success callbacks.
 */
package app.ui2

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

class DiscountCodeNavGraph(
    private val onBack: () -> Unit,
    private val onSuccess: () -> Unit,
) : (NavGraphBuilder) -> Unit {

    override operator fun invoke(navBuilder: NavGraphBuilder) {
        navBuilder.composable("discountCode") {
            DiscountCodeRoute(
                onBack = onBack,
                onSuccess = onSuccess,
            )
        }
    }
}
