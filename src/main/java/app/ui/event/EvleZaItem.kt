/*
 * Builds the EventTicketItem for one event as a lazy list item. It combines the event's ticket
 * counts, the loading and enabled flags from alertState, and the open, toggle and settings actions
 * from the callbacks. Whether editing is allowed depends only on the enabled flag passed in, not
 * on alertState.
 */
package app.ui.event

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import app.autobuy3.AutoBuyEntryPoint
import app.event.alerts.EventTicketItem
import app.event.alerts.EventTicketsCount
import app.eventdetail.EltaRioSource
import app.event.alerts.EltaRioState
import com.dallaza.android.core.model.event.Event

/**
 * Item that renders the ticket alerts.
 */
class EvleZaItem(
    val event: Event,
    val alertState: EltaRioState,
    val callbacks: EventContentCallbacks,
    val preferences: AutoBuyEntryPoint,
    val enabled: Boolean,
) : Function3<LazyItemScope, Composer?, Int, Unit> {
    @Composable
    override fun invoke(scope: LazyItemScope, composer: Composer?, changed: Int) {
        // The item skips only when changed masked by 17 is 16 and the composer is skipping.
        if ((changed and 17) == 16 && composer!!.skipping) {
            composer.skipToGroupEnd()
        } else {
            // A missing count becomes 0, so an event with a null availableTicketsCount shows 0
            // available instead of failing. The source is fixed to EVENT, and the TICKET_ALERTS
            // tag lets UI tests find the item.
            EventTicketItem(
                modifier = Modifier.testTag("TICKET_ALERTS"),
                event = event,
                availableTicketCount = EventTicketsCount(
                    availableTickets = event.availableTicketsCount ?: 0,
                    soldTickets = event.soldTicketsCount ?: 0,
                    wantedTickets = event.wantedTicketsCount ?: 0,
                ),
                source = EltaRioSource.EVENT,
                isLoading = alertState.isLoading,
                isEnabled = alertState.isEnabled,
                onClick = callbacks.onOpenEvleZa,
                onToggleEnabled = callbacks.onToggleEvleZa,
                onOpenSettings = callbacks.onOpenAlertSettings,
                preferences = preferences,
                canEdit = enabled,
            )
        }
    }


}
