/*
 * Starts a one-time coroutine for the fragment when the destination enters composition, then
 * renders the transfer error screen. That screen gets the fragment's tickets view model and
 * callbacks, each remembered against the fragment or nav controller it wraps.
 */
package com.dallaza.android.feature.sell.flow.ticket

import actions.NavigationCallback
import actions.NavigationConsumer
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.eventrouter.EventActionCallback
import draftflow.DraftTicketSelection
import interactions.FragmentInteraction
import operations.FragmentOperation
import selection.SelectionHandler
import app.ui.actions2.TicketProblemScreen as TransferErrorRoute

/**
 * Navigation destination content that starts a one-time effect and shows the transfer error screen.
 */
class DraftTicketsEffectsRoute(
    private val fragment: DraftTicketsFragment,
    private val navController: NavHostController,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Unit never changes, so the effect starts once on entry, is not restarted by
        // recomposition, and is cancelled when the destination leaves composition.
        LaunchedEffect(
            Unit,
            remember(fragment) {
                // The remembered object is the effect's suspend block itself.
                TicketSelectionTrackingCoroutine(fragment)
            },
        )

        val viewModel = fragment.ticketsViewModel.value

        // Positional arguments must follow the error screen's parameter order, with the view model
        // seventh.
        TransferErrorRoute(
            remember(fragment) { FragmentOperation(fragment, 1) },
            remember(fragment) { DraftTicketSelection(fragment) },
            remember(fragment) { FragmentInteraction(fragment, 1) },
            remember(navController) { NavigationConsumer(navController, 2) },
            remember(navController) { NavigationCallback(navController, 2) },
            remember(navController) { EventActionCallback(navController, 4) },
            viewModel,
            remember(fragment) { SelectionHandler(fragment, 6) },
        )
    }
}
