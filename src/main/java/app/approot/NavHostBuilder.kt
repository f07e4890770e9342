/*
 * Builds the root navigation graph when NavHost passes its NavGraphBuilder to this instance as the
 * builder lambda. Discover and Sell receive the shared padding values, while Tickets and Account
 * content is drawn without them.
 */
package app.approot

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.dallaza.android.core.ui.navigation.AppRootScreen

/**
 * Navigation graph of the app root screens.
 */
class NavHostBuilder(
    private val paddingValues: PaddingValues,
    private val discoverComposable: @Composable (PaddingValues) -> Unit,
    private val ticketsComposable: @Composable () -> Unit,
    private val accountComposable: @Composable () -> Unit,
) : (NavGraphBuilder) -> Unit {

    /**
     * Routes come from AppRootScreen, so navigating to a tab's route, or starting at one, finds
     * its destination here.
     */
    override fun invoke(graphBuilder: NavGraphBuilder) = with(graphBuilder) {
        composable(route = AppRootScreen.Discover.route) {
            discoverComposable(paddingValues)
        }

        composable(route = AppRootScreen.Sell.route) {
            PaddedSellContent(
                paddingValues = paddingValues,
            )
        }

        composable(route = AppRootScreen.Tickets.route) {
            ticketsComposable()
        }

        composable(route = AppRootScreen.Account.route) {
            accountComposable()
        }
    }
}
