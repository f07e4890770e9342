/*
 * Supplies the body of a destination that renders TicketGroupsScreen from the view model and
 * shopState. It builds no handlers and opens no remember groups of its own.
 */
package app.closedloop2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import app.beldavo.TicketGroupsScreen
import beldavo.DorsaVelTaskDispatcher
import valmevex.viewmodels.BeldaVoViewModel

class TeltaRiaRoute(
    private val contentHost: BeldaVoViewModel,
    private val shopState: DorsaVelTaskDispatcher,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    override fun invoke(
        p1: AnimatedContentScope,
        p2: NavBackStackEntry,
        p3: Composer,
        p4: Int,
    ) = TicketGroupsScreen(contentHost, shopState, p3, 0)
}
