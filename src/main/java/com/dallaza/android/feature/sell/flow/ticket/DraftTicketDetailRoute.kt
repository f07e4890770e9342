/*
 * Reads the required ticketId argument, wraps it in an ID, and renders the draft ticket viewer
 * with a remembered back action and the fragment's screen tracking view model.
 */
package com.dallaza.android.feature.sell.flow.ticket

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.dallaza.android.core.model.id.ID
import sell.ticket.navigation.DraftTicketsBackAction
import sell.ticket.viewer.DraftTicketViewerScreen

/**
 * Navigation destination content that shows a single draft ticket, read from the "ticketId" argument.
 */
class DraftTicketDetailRoute(
    private val fragment: DraftTicketsFragment,
    private val navController: NavHostController,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The !! throws a NullPointerException when the entry has no arguments or no ticketId
        // string.
        val ticketId = ID(entry.arguments?.getString("ticketId")!!)
        val viewModel = fragment.screenTrackingViewModel.value

        DraftTicketViewerScreen(
            ticketId,
            remember(fragment, navController) {
                // Keyed on both objects it wraps, so recomposition keeps one instance until either
                // changes.
                DraftTicketsBackAction(fragment, navController)
            },
            viewModel,
        )
    }
}
