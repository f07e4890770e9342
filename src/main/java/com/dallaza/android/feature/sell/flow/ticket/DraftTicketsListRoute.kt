package com.dallaza.android.feature.sell.flow.ticket

import actions.FragmentConsumer
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import callbacks.FragmentAction
import checkout.payment.DraftTicketsAction
import routing.RouteConsumer
import transfertickets.TransferTicketsRoute

/**
 * Navigation destination content that shows the transfer tickets list.
 */
class DraftTicketsListRoute(
    private val fragment: DraftTicketsFragment,
    private val navController: NavHostController,
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Each callback is remembered against the object it wraps. Recomposition therefore passes
        // the same instances, and they are rebuilt only when that fragment or controller changes.
        // Order must match the route's parameters.
        TransferTicketsRoute(
            null,
            remember(fragment) { FragmentAction(fragment, 1) },
            remember(fragment) { DraftTicketsAction(fragment, 0) },
            remember(fragment) { FragmentConsumer(fragment, 3) },
            remember(navController) { RouteConsumer(navController, 4) },
        )
    }
}
