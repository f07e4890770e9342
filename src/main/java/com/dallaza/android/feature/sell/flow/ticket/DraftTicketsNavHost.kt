/*
 * Hosts the draft tickets graph, starting at the route named by ticketId.
 */
package com.dallaza.android.feature.sell.flow.ticket

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import sell.ticket.navigation.DraftTicketsNavGraph

/**
 * Hosts the contained navigation graph for [DraftTicketsFragment].
 */
class DraftTicketsNavHost(
    private val navController: NavHostController,
    private val ticketId: String,
    private val fragment: DraftTicketsFragment,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The second positional argument is the start destination, so ticketId must name a route
        // the graph declares.
        NavHost(
            navController,
            ticketId,
            builder = remember(fragment, navController) {
                // Remembered so recomposition keeps one graph builder until the fragment or
                // controller changes.
                DraftTicketsNavGraph(fragment, navController)
            },
        )
    }
}
