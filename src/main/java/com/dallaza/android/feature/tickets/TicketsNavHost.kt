/*
 * Hosts the tickets navigation graph in a full-size NavHost. A single GuardedCallback wraps the
 * nav controller together with an action that finishes the activity. That same instance goes to
 * TicketsNavGraphBuilder, which builds the routes. The start route is chosen from the activity's
 * tab state values on each composition.
 */
package com.dallaza.android.feature.tickets

import androidx.navigation.compose.rememberNavController
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.tickets.internal.GuardedCallback
import app.tickets.internal.TicketsNavGraphBuilder
import androidx.navigation.compose.NavHost

class TicketsNavHost(
    private val activity: NewTicketsActivity,
) {
    @Composable
    operator fun invoke() {
        val navController = rememberNavController()
        // Keyed on navController, so the callback, and through it the graph builder below, is
        // rebuilt only when the controller changes.
        val viewModel: GuardedCallback = remember(navController) {
            GuardedCallback(navController) { activity.finish() }
        }
        val modifier = Modifier.fillMaxSize()
        // Branch order matters. If categoryTabs is set and listingTabs is true, the past route
        // wins; if categoryTabs is set and listingTabs is false or null, the active route is used,
        // because "== true" treats null as false. sellTabs is checked only after categoryTabs. For
        // example, categoryTabs set and listingTabs null gives "tickets/active/{eventId}".
        val startDestination = when {
            activity.categoryTabs.value != null && activity.listingTabs.value == true -> "tickets/past/{eventId}"
            activity.categoryTabs.value != null -> "tickets/active/{eventId}"
            activity.sellTabs.value != null -> "imported/{fileId}"
            else -> "main"
        }
        NavHost(
            navController,
            startDestination,
            modifier,
            builder = remember(activity, viewModel) { TicketsNavGraphBuilder(viewModel, activity) },
        )
    }
}
