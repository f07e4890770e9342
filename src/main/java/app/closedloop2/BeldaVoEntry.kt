/*
 * Supplies the body of a navigation destination that shows ClosedLoopEventsScreen. Each
 * composition reads two click handlers from the composer's remembered slots and rebuilds each one
 * only when its keys change or its slot is still empty. It then passes both handlers, with
 * contentHost and state, to the screen.
 */
package app.closedloop2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.beldavo.ClosedLoopEventsScreen
import app.listing.compose.MessageAction
import beldavo.DorsaVelStartAction
import valmevex.viewmodels.BeldaVoViewModel
import com.dallaza.android.core.model.event.ClosedLoopTicketProvider
import com.dallaza.android.core.model.id.ID

class BeldaVoEntry(
    private val contentHost: BeldaVoViewModel,
    private val navigator: NavController,
    private val provider: ClosedLoopTicketProvider,
    private val url: String,
    private val state: DorsaVelStartAction,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: AnimatedContentScope,
        p2: NavBackStackEntry,
        p3: Composer,
        p4: Int,
    ) {
        // Click handler is remembered while navigator, provider and url stay the same
        p3.startReplaceGroup(-1746271574)
        // The non-short-circuit or makes every changed call run and record its key on each
        // composition. With ||, a true first key would skip the later calls and shift the slot
        // positions. The provider is compared by its ordinal.
        val eventChanged = p3.changedInstance(navigator) or p3.changed(provider.ordinal) or p3.changed(url)
        var eventClick = p3.rememberedValue()
        // Composer.Empty means nothing has been stored yet. On a first composition the handler is
        // built even if no key reports a change.
        if (eventChanged || eventClick === Composer.Empty) {
            eventClick = BeldaVoLink(navigator, provider, url)
            p3.updateRememberedValue(eventClick)
        }
        val onEventClicked = eventClick as (ID) -> Unit
        p3.endReplaceGroup()
        // Remembered while the navigator stays the same
        p3.startReplaceGroup(5004770)
        // This handler captures only the navigator, so the navigator is its only key.
        val navigatorChanged = p3.changedInstance(navigator)
        var authAction = p3.rememberedValue()
        if (navigatorChanged || authAction === Composer.Empty) {
            authAction = MessageAction(navigator, 1)
            p3.updateRememberedValue(authAction)
        }
        val onAuthRequired = authAction as () -> Unit
        p3.endReplaceGroup()
        ClosedLoopEventsScreen(contentHost, onEventClicked, onAuthRequired, state, p3, 0)
    }
}
