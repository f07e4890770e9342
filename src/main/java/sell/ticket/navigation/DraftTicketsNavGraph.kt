/*
 * Builds the draft-ticket navigation graph. Each route gets a composable destination whose content
 * builds a route object from the shared fragment and nav controller, then invokes it with the
 * animated scope and the back-stack entry. Three routes take a ticketId path segment and slide
 * vertically in and out; the other three use default transitions. Only the viewer route declares
 * its argument type, and it uses ComposableDefaultScreen for its exit.
 */
package sell.ticket.navigation

import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.navigation.NavHostController as NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.NavType
import com.dallaza.android.feature.sell.flow.ticket.DraftTicketDetailRoute
import com.dallaza.android.feature.sell.flow.ticket.DraftTicketEditRoute
import com.dallaza.android.feature.sell.flow.ticket.DraftTicketPreviewRoute
import com.dallaza.android.feature.sell.flow.ticket.DraftTicketsContentRoute
import com.dallaza.android.feature.sell.flow.ticket.DraftTicketsEffectsRoute
import com.dallaza.android.feature.sell.flow.ticket.DraftTicketsFragment
import com.dallaza.android.feature.sell.flow.ticket.DraftTicketsListRoute

/**
 * Passed to a NavHost builder as the graph lambda; the fragment and controller are captured for
 * every destination.
 */
internal class DraftTicketsNavGraph(
    private val fragment: DraftTicketsFragment,
    private val navController: NavController,
) : Function1<NavGraphBuilder, Unit> {

    override fun invoke(navGraphBuilder: NavGraphBuilder) {
        with(navGraphBuilder) {
            // Has no arguments or custom transitions; the route object is invoked with the
            // composable's scope (this) and the back-stack entry (it).
            composable(route = "tickets") {
                DraftTicketsEffectsRoute(
                    fragment = fragment,
                    navController = navController,
                )(this, it)
            }
            // Entering starts one full height below and exiting ends there, so the screen slides
            // up in and down out. The ticketId here is undeclared, so Navigation reads it as a
            // string by default.
            composable(
                route = "ticketErrorDetails/{ticketId}",
                enterTransition = { slideInVertically(initialOffsetY = { it }) },
                exitTransition = { slideOutVertically(targetOffsetY = { it }) },
                content = { DraftTicketEditRoute(
                    fragment = fragment,
                    navController = navController,
                )(this, it) },
            )
            composable(
                route = "ticketSeatingDetails/{ticketId}",
                enterTransition = { slideInVertically(initialOffsetY = { it }) },
                exitTransition = { slideOutVertically(targetOffsetY = { it }) },
                content = { DraftTicketPreviewRoute(
                    fragment = fragment,
                    navController = navController,
                )(this, it) },
            )
            composable(
                route = "ticketViewer/{ticketId}",
                arguments = listOf(
                    navArgument(name = "ticketId") {
                        // Declaring StringType keeps ticketId read as a string, matching the
                        // undeclared routes above.
                        type = NavType.StringType
                    },
                ),
                enterTransition = { slideInVertically(initialOffsetY = { it }) },
                exitTransition = ComposableDefaultScreen(),
                content = { DraftTicketDetailRoute(
                    fragment = fragment,
                    navController = navController,
                )(this, it) },
            )
            // Like the tickets route, this route and the next take no arguments and use the host's
            // default transitions.
            composable(
                route = "transferFirstTickets",
                content = { DraftTicketsListRoute(
                    fragment = fragment,
                    navController = navController,
                )(this, it) },
            )
            composable(
                route = "talriTroTickets",
                content = { DraftTicketsContentRoute(
                    fragment = fragment,
                    navController = navController,
                )(this, it) },
            )
        }
    }
}
