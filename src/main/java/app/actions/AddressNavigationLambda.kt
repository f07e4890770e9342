/*
 * Packs three unrelated one-argument actions into one Function1, picked by type: registering two
 * address-form navigation routes, posting an event to a payout view model, and filling a lazy list
 * with a fixed screen. The data field and the argument must have the types each branch expects,
 * and every branch returns Unit.
 */
package app.actions

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.screens.ActionItem
import app.screens.ScreenDescription
import app.screens.ScreenFooter
import app.screens.ScreenHeader
import app.sell.payout.PayoutDetailsViewModel
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import com.stripe.android.paymentsheet.addresselement.b_2
import com.stripe.android.paymentsheet.addresselement.c_2
import kotlin.jvm.functions.Function1

class AddressNavigationLambda(@JvmField val data: Any, @JvmField val type: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        when (type) {
            0 -> {
                val provider = data as AddressElementActivity
                val navGraphBuilder = p1 as NavGraphBuilder
                // Screen contents are prebuilt composable lambdas wrapping the activity
                @Suppress("UNCHECKED_CAST")
                val swe = composableLambdaInstance(-1825536093, true, b_2(provider))
                    as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                navGraphBuilder.composable("InputAddress", content = swe)

                // The {country} placeholder is declared as a string argument, so navigating to
                // Autocomplete?country=US gives the entry a country value of US.
                val joe = navArgument("country") {
                    this.type = NavType.StringType
                }
                val cock = listOf(joe)
                val tree = "Autocomplete?country={country}"
                @Suppress("UNCHECKED_CAST")
                val lamn = composableLambdaInstance(-1863016052, true, c_2(provider))
                    as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
                navGraphBuilder.composable(tree, arguments = cock, content = lamn)

                return Unit
            }

            1 -> {
                val viewModel = data as PayoutDetailsViewModel
                // Each invocation posts one Unit, whatever the argument.
                viewModel.events.post(Unit)
                return Unit
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                val onClick = data as () -> Unit
                val lazyListScope = p1 as LazyListScope
                // Items are added in order, so the list shows header, description, action and
                // footer from top to bottom; only ActionItem receives the click callback.
                lazyListScope.item { ScreenHeader() }
                lazyListScope.item { ScreenDescription() }
                lazyListScope.item { ActionItem(onClick = onClick) }
                lazyListScope.item { ScreenFooter() }
                return Unit
            }
        }
    }
}
