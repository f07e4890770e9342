/*
 * Supplies the body of the main destination. It remembers three handlers in three replace groups
 * and passes them, with filters and viewState, to MainScreen. Each group reads and writes one
 * remembered slot and rebuilds its handler when its keys change or the slot is still
 * Composer.Empty. The groups must stay in this order between compositions so that each read finds
 * the value written there.
 */
package app.closedloop2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.beldavo.MainScreen
import app.filters.TicketFilters
import beldavo.DorsaVelInitAction
import valmevex.viewmodels.BeldaVoViewModel
import com.dallaza.android.core.model.event.ClosedLoopTicketProvider

class BeldaVoRoute(
    private val contentHost: BeldaVoViewModel,
    private val navigator: NavController,
    private val provider: ClosedLoopTicketProvider,
    private val beldaVoFragmentUrl: String,
    private val originalUrl: String,
    private val authUrl: String,
    private val filters: TicketFilters,
    private val viewState: DorsaVelInitAction,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: AnimatedContentScope,
        p2: NavBackStackEntry,
        p3: Composer,
        p4: Int,
    ) {
        // Each handler is remembered while the values it captures stay the same
        p3.startReplaceGroup(-1224400529)
        // Keys match what BeldaVoAction captures, so a new navigator, provider constant,
        // fragment url or original url rebuilds the handler.
        val eventChanged = p3.changedInstance(navigator) or p3.changed(provider.ordinal) or
            p3.changed(beldaVoFragmentUrl) or p3.changed(originalUrl)
        var eventClick = p3.rememberedValue()
        if (eventChanged || eventClick === Composer.Empty) {
            eventClick = BeldaVoAction(navigator, provider, beldaVoFragmentUrl, originalUrl)
            p3.updateRememberedValue(eventClick)
        }
        val onEventClicked = eventClick as () -> Unit
        p3.endReplaceGroup()
        p3.startReplaceGroup(5004770)
        // The ticket handler captures only the navigator, so the navigator is its single key.
        val navigatorChanged = p3.changedInstance(navigator)
        var ticketClick = p3.rememberedValue()
        if (navigatorChanged || ticketClick === Composer.Empty) {
            ticketClick = EventsListDispatcher(navigator, 0)
            p3.updateRememberedValue(ticketClick)
        }
        val onTicketClicked = ticketClick as () -> Unit
        p3.endReplaceGroup()
        p3.startReplaceGroup(-1746271574)
        // authUrl is the third key because it is the value handed to NeedsAuthNavigation, which
        // encodes it as the last segment of the route.
        val authChanged = p3.changedInstance(navigator) or p3.changed(provider.ordinal) or p3.changed(authUrl)
        var authNavigation = p3.rememberedValue()
        if (authChanged || authNavigation === Composer.Empty) {
            authNavigation = NeedsAuthNavigation(navigator, provider, authUrl)
            p3.updateRememberedValue(authNavigation)
        }
        // The handler receives the auth url to encode only when it is called. That call-time
        // string is therefore not a remember key.
        val onAuthRequired = authNavigation as (String) -> Unit
        p3.endReplaceGroup()
        MainScreen(contentHost, onEventClicked, onTicketClicked, onAuthRequired, filters, viewState, p3, 0)
    }
}
