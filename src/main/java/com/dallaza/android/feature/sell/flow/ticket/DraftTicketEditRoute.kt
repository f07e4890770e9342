package com.dallaza.android.feature.sell.flow.ticket

import actions.FragmentRunnable
import actions.FragmentTask
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import callbacks.NavControllerConsumer
import com.dallaza.android.core.model.id.ID
import draftflow.DraftTicketsCloseAction
import draftflow.DraftTicketsNavigationHandler
import draftflow.DraftTicketsResultHandler
import draftflow.DraftTicketsStepAction
import events.FragmentClickAction
import events.FragmentDismissAction
import handlers.FragmentValueHandler
import listeners.NavigationAction
import observers.FragmentObserver
import sellticket.SellTicketRoute

/**
 * Navigation destination content that edits the ticket given by the "ticketId" argument.
 */
class DraftTicketEditRoute(
    private val fragment: DraftTicketsFragment,
    private val navController: NavHostController,
) : @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Throws if "ticketId" is missing, so this route must declare that argument.
        val ticketId = ID(entry.arguments?.getString("ticketId")!!)
        // Reading the lazy value creates the view model on first access, before the screen reads
        // it.
        val viewModel = fragment.transferSellViewModel.value

        // There are fourteen positional arguments, so their order must match the parameter list
        // exactly. If neighbours share a type, a swap compiles but connects the wrong callback.
        SellTicketRoute(
            ticketId,
            remember(navController) { NavigationAction(navController, 4) },
            remember(navController) { NavControllerConsumer(navController, 1) },
            remember(navController, fragment) { DraftTicketsNavigationHandler(fragment, navController) },
            remember(fragment) { FragmentClickAction(fragment, 4) },
            remember(fragment) { FragmentDismissAction(fragment, 1) },
            remember(fragment) { FragmentRunnable(fragment, 2) },
            remember(fragment) { FragmentValueHandler(fragment, 2) },
            remember(fragment) { DraftTicketsCloseAction(fragment) },
            remember(fragment) { FragmentTask(fragment, 2) },
            remember(fragment) { DraftTicketsStepAction(fragment, 0) },
            viewModel,
            remember(fragment) { FragmentObserver(fragment, 4) },
            remember(fragment) { DraftTicketsResultHandler(fragment) },
        )
    }
}
