/*
 * Builds the navigation destination for the Prinotro auth step: a route with two string path
 * arguments, authUrl and originalUrl, whose content is a ConnectScreen wired to the given action
 * and setup action.
 */
package auth

import androidx.navigation.NavType
import androidx.navigation.navArgument
import app.route.ComposableProvider
import app.route.ComposableProvider.TicketProviderCustomComposable
import app.support.ConnectScreen
import beldavo.DorsaVelAction
import beldavo.DorsaVelSetupAction
import com.dallaza.android.core.model.event.ClosedLoopTicketProvider

internal class PrinotroAuthRoute : ComposableProvider {

    override fun createComposable(
        beldavoAction: DorsaVelAction,
        setup: DorsaVelSetupAction,
    ): TicketProviderCustomComposable {

        // The placeholders must match the navArgument names below, and a URL value placed in a
        // path segment needs encoding so its slashes don't split the route.
        val route = "needsAuth/${ClosedLoopTicketProvider.Prinotro.name}/{authUrl}/{originalUrl}"
        val arguments = listOf(
            navArgument("authUrl") {
                type = NavType.StringType
            },
            navArgument("originalUrl") {
                type = NavType.StringType
            }
        )
        return TicketProviderCustomComposable(route = route, arguments = arguments, content = { ConnectScreen(action = beldavoAction, setupAction = setup) } )
    }
}
