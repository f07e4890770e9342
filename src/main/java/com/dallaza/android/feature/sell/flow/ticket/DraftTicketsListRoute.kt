package com.dallaza.android.feature.sell.flow.ticket

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.eventrouter.EventActionCallback
import app.eventrouter.FragmentActionInvoker
import app.sell.transferfirst.TransferFirstTicketsRoute
import selection.SelectionHandler
import sell.ticket.navigation.DraftTicketsSwitchAction

/**
 * Navigation destination content that shows the transfer tickets list.
 */
class DraftTicketsListRoute(
    private val fragment: DraftTicketsFragment,
    private val navController: NavHostController,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Each callback is remembered against the object it wraps. Recomposition therefore passes
        // the same instances, and they are rebuilt only when that fragment or controller changes.
        // Order must match the route's parameters.
        // The Java actions are raw Function0s, so each is wrapped once in a () -> Unit.
        TransferFirstTicketsRoute(
            hiltViewModel(),
            remember(fragment) { val action = FragmentActionInvoker(fragment, 1); { action.invoke() } },
            remember(fragment) { val action = DraftTicketsSwitchAction(fragment, 0); { action.invoke() } },
            remember(fragment) { SelectionHandler(fragment, 3) },
            remember(navController) { EventActionCallback(navController, 4) },
        )
    }
}
