/*
 * Renders the TalriTro screen with the fragment's TalriTro tickets view model, three
 * fragment-built callbacks and one nav-controller callback, each remembered against the object it
 * wraps.
 */
package com.dallaza.android.feature.sell.flow.ticket

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.eventrouter.EventActionCallback
import handlers.FragmentHandler
import talriTro.TalriTroScreen
import listeners.FragmentListener
import selection.SelectionHandler

/**
 * Navigation destination content that shows the late release tickets.
 */
class DraftTicketsContentRoute(
    private val fragment: DraftTicketsFragment,
    private val navController: NavHostController,
) : @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit {

    /**
     * Neither the scope nor the back stack entry is read, so this destination takes no arguments.
     */
    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Positional order must match TalriTroScreen's parameters, and recomposition reuses the
        // remembered instances.
        TalriTroScreen(
            fragment.talriTroTicketsViewModel.value,
            remember(fragment) { FragmentHandler(fragment, 2) },
            remember(fragment) { FragmentListener(fragment, 5) },
            remember(fragment) { SelectionHandler(fragment, 1) },
            remember(navController) { EventActionCallback(navController, 1) },
        )
    }
}
