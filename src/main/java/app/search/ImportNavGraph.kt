/*
 * Builds the three-step categorization navigation graph as a function applied to a
 * NavGraphBuilder: event search, event type choice and the ticket list. The constructor values are
 * captured once and passed into each route's composable. The search and event type routes share
 * the same navBackStack state and onEventSelected callback, so a selection written on one step can
 * be read on the other. The ticket list route instead receives the event ID, the event count and
 * the logger.
 */
package app.search

import androidx.compose.runtime.MutableState
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import app.logging.Logger2
import app.ui.action.SelectEventViewModel
import com.dallaza.android.core.model.id.ID
import importui.ImportViewState

class ImportNavGraph(
    private val state: ImportViewState,
    private val onEventSelected: (ID, ID) -> Unit,
    private val navController: NavHostController,
    private val onBack: () -> Unit,
    private val navBackStack: MutableState<SelectEventViewModel.Selection>,
    private val eventID: ID,
    private val eventCount: Int,
    private val analytics: Logger2
) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) {
        // Search step: dismissing its sheet calls onBack, and it can navigate on through
        // navController.
        builder.composable(
            route = CategorizationStep.SelectEventStep.route,
            content = {
                SearchRoute(
                    state = state,
                    onEventSelected = onEventSelected,
                    navController = navController,
                    onDismissSheet = onBack,
                    navBackStack = navBackStack,
                )
            }
        )
        // Event type step: it reads navBackStack, the same state the search step receives, and
        // reports its choice through the shared callback.
        builder.composable(
            route = CategorizationStep.SelectEventTypeStep.route,
            content = {
                EventTypeRoute(
                    navBackStack = navBackStack,
                    onEventSelected = onEventSelected,
                    navController = navController
                )
            },
        )
        // Ticket list step: this is the only route here with custom enter and exit transitions.
        builder.composable(
            route = CategorizationStep.ViewTicketStep.route,
            enterTransition = io.intercom.android.sdk.m5.conversation.ui.f_2(1),
            exitTransition = io.intercom.android.sdk.m5.conversation.ui.g_2(1),
            content = {
                TicketListRoute(
                    eventID = eventID,
                    eventCount = eventCount,
                    navController = navController,
                    analytics = analytics
                )
            }
        )
    }
}
