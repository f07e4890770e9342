/*
 * Reads the required ticketId argument and renders the DorsaVel screen with the fragment's
 * transfer view model and a long list of callbacks. Each callback is built from the fragment, the
 * nav controller or both. Each is remembered against exactly those objects, so recomposition
 * passes the same instances until one of them changes.
 */
package com.dallaza.android.feature.sell.flow.ticket

import app.sell.confirmation.DraftTicketsEventHandler
import app.eventrouter.ReportOrTicketCallback
import app.sell.steps.DorsaVelStep
import app.sell.ui.ViewActionLambda
import app.support.DorsaVelOverviewHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import checkout.payment.DraftTicketsHelpAction
import com.dallaza.android.core.model.id.ID
import events.FragmentClickAction
import feature.sell.draftticket.DorsaVelScreen
import listeners.NavigationAction
import sell.ticket.navigation.AppRootNavigation
import sell.ticket.navigation.EventSelectionAction
import sell.ticket.navigation.TicketEventHandler
import sell.ticket.navigation.TicketRefreshHandler

/**
 * Navigation destination content that edits the ticket given by the "ticketId" argument.
 */
class DraftTicketEditRoute(
    private val fragment: DraftTicketsFragment,
    private val navController: NavHostController,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Throws a NullPointerException through !! if the entry lacks arguments or a ticketId
        // string, so the destination must declare that argument.
        val ticketId = ID(entry.arguments?.getString("ticketId")!!)
        val viewModel = fragment.transferViewModel.value

        // Arguments are positional, so their order must match DorsaVelScreen's parameters. The
        // inline lambda among them calls fragment.handleNavigationEvent with
        // DorsaVelStep.EventTypeSelection each time it is invoked. The scope parameter goes
        // unused.
        DorsaVelScreen(
            ticketId,
            remember(navController) { NavigationAction(navController) },
            remember(navController) { ReportOrTicketCallback(navController, 1) },
            remember(navController, fragment) { TicketRefreshHandler(fragment, navController) },
            remember(fragment) { FragmentClickAction(fragment) },
            remember(fragment) { DraftTicketsHelpAction(fragment, 1) },
            remember(fragment) { ViewActionLambda(fragment, 2) },
            remember(fragment) { DraftTicketsEventHandler(fragment) },
            remember(fragment) { EventSelectionAction(fragment) },
            // app.sell.ui.DorsaVelAction's kind 2, inline: the class's kind 1 needs Stripe 3DS2 internals.
            remember(fragment) { { fragment.handleNavigationEvent(DorsaVelStep.EventTypeSelection) } },
            remember(fragment) { AppRootNavigation(fragment, 0) },
            viewModel,
            remember(fragment) { DorsaVelOverviewHandler(fragment) },
            remember(fragment) { TicketEventHandler(fragment) },
        )
    }
}
