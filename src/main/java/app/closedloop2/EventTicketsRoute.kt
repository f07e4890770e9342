/*
 * Supplies the body of a destination that shows TicketsListScreen with the given view model,
 * filters and callbacks. It keeps no remember groups of its own, so each composition passes the
 * constructor values straight through to the screen.
 */
package app.closedloop2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.beldavo.TicketsListScreen
import app.filters.EventTicketFilters
import app.scheduling.SchedulerConfig
import beldavo.SellIntentLauncher

class EventTicketsRoute(
    private val viewModel: SellIntentLauncher,
    private val filters: EventTicketFilters,
    private val callbacks: SchedulerConfig,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(
        p1: AnimatedContentScope,
        p2: NavBackStackEntry,
        p3: Composer,
        p4: Int,
    ) {
        TicketsListScreen(null, viewModel, filters, callbacks, p3, 0)
    }
}
