package beldavo

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import app.beldavo.MainScreen
import app.closedloop2.NeedsAuthNavigation
import com.dallaza.android.feature.valmevex.BeldaVoFlowPreparationActivity
import com.dallaza.android.feature.valmevex.BeldaVoRoute

/**
 * The preparation page's graph as far as its start needs it: the main route, which follows the
 * seller's sell state from the server (BeldaVoViewModel) and hands on to the ticket list, the
 * events list or the provider's sign-in. Those routes are dorsaVelRouter's, which is not in the
 * build yet (README, "Files left out", Sell part).
 */
fun NavGraphBuilder.dorsaVelGraph(
    activity: BeldaVoFlowPreparationActivity,
    navController: NavController,
) {
    composable("main") {
        MainScreen(
            activity.viewModel,
            openTicketsList = {
                navController.navigate(BeldaVoRoute.TicketsListRoute.buildTicketsListRoute(activity.ticketProvider, activity.selectorId, activity.secondarySelectorId, activity.eventId))
            },
            openEventsList = { navController.navigate("eventsList") },
            openUserNeedsAuthToken = NeedsAuthNavigation(navController, activity.ticketProvider, activity.originalUrl.orEmpty()),
            listener = { activity.finish() },
            intent = { BeldaVoFlowPreparationActivity.finishIfNotReady(activity, navController) },
        )
    }
}
