/*
 * Reads the required ticketId argument and renders the seating screen for that ticket with two
 * navigation callbacks and the fragment's seating view model.
 */
package com.dallaza.android.feature.sell.flow.ticket

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dallaza.android.core.model.id.ID
import app.eventrouter.ReportOrTicketCallback
import app.identity.verification.DispatchAction
import app.sell.seating.DraftTicketSeatingScreen

/**
 * Navigation destination content that previews the ticket given by the "ticketId" argument.
 */
class DraftTicketPreviewRoute(
    private val fragment: DraftTicketsFragment,
    private val navController: NavHostController,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The !! throws a NullPointerException when the ticketId argument is absent.
        val ticketId = ID(entry.arguments?.getString("ticketId")!!)
        // Taken from the fragment, not created for this back stack entry.
        val viewModel = fragment.seatingViewModel.value
        // Positional arguments follow DraftTicketSeatingScreen's parameter order. Both callbacks
        // are keyed on navController, the only object they wrap.
        DraftTicketSeatingScreen(
            ticketId,
            remember(navController) { ReportOrTicketCallback(navController, 1) },
            remember(navController) { DispatchAction(navController, 0) },
            viewModel,
        )
    }
}
