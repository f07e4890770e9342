/*
 * A click handler that takes an event id and navigates to the tickets list route built from the
 * provider, the url and the id's raw value. No nav options are given, so each click pushes a new
 * destination.
 */
package app.closedloop2

import androidx.navigation.NavController
import com.dallaza.android.core.model.event.ClosedLoopTicketProvider
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.valmevex.BeldaVoRoute.TicketsListRoute

class BeldaVoLink(
    private val navigator: NavController,
    private val provider: ClosedLoopTicketProvider,
    private val url: String,
) : (ID) -> Unit {
    override fun invoke(eventId: ID) =
        navigator.navigate(TicketsListRoute.buildTicketsListRoute(provider, url, eventId = eventId.raw))
}
