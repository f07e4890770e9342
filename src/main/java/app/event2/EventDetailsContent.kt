/*
 * Builds the rows of the event details list inside a LazyListScope: an options header, then a
 * ticket summary row and an auto-buy row while the event is not EXPIRED, then one row per
 * EventType in tickets. The class is a function object, so show can pass it straight to LazyColumn
 * as its content. Every value it reads is captured in the constructor, so a new instance must be
 * built whenever any of them changes.
 */
package app.event2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.autobuy3.AutoBuyEntryPoint
import app.event.alerts.EventTicketItem
import app.event.alerts.EventTicketKind
import app.event.alerts.EventTicketsCount
import app.event.alerts.OptionsSheet
import app.event.alerts.EltaRioState
import app.eventdetail.TextRow
import app.eventtype.OptionsMenuParameters
import app.eventrouter.EventContentCallbacks
import app.eventtickets.EventStatus
import app.ui.leading.Label
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.event.EventType

internal class EventDetailsContent(
    private val event: Event,
    private val tickets: List<EventType>,
    private val callbacks: EventContentCallbacks,
    private val links: OptionsMenuParameters,
    private val evleZa: EltaRioState,
    private val autoBuyExportedUi: AutoBuyEntryPoint,
    private val enabled: Boolean
) : (LazyListScope) -> Unit {

    /**
     * Rows are added in call order, which is also their scroll order; with(lazyListScope) lets
     * item be called without naming the receiver.
     */
    override fun invoke(lazyListScope: LazyListScope) = with(lazyListScope) {
        item {
            // The fourth argument uses the same EXPIRED check that gates the ticket and auto-buy
            // rows below.
            OptionsSheet(
                true,
                event.title,
                null,
                event.status != EventStatus.EXPIRED,
                links,
                callbacks.onOpenFacebookPage,
                callbacks.onReport,
                callbacks.onShare,
                callbacks.onBack,
                callbacks.onSell
            )
        }
        // With three tickets a live event gets six rows (header, summary, auto-buy, three types),
        // while an EXPIRED one gets four.
        if (event.status != EventStatus.EXPIRED) {
            item {
                // Null ticket counts on the event are passed as 0, so a missing count and a count
                // of zero look the same here.
                EventTicketItem(
                    event = event,
                    eventTicketsCount = EventTicketsCount(
                        availableCount = event.availableTicketsCount ?: 0,
                        soldCount = event.soldTicketsCount ?: 0,
                        wantedCount = event.wantedTicketsCount ?: 0
                    ),
                    ticketKind = EventTicketKind.EVENT_TYPE_GROUP,
                    isLoading = evleZa.isLoading,
                    isEnabled = evleZa.isEnabled,
                    autoBuyExportedUi = autoBuyExportedUi,
                    onEventTicket = remember {
                        // remember with no keys keeps the first instance for as long as this item
                        // stays in composition.
                        NoOpEventAction()
                    },
                    onEvleZa = remember {
                        NoOpEventCallback()
                    },
                    onLogin = remember {
                        NoOpEventHandler()
                    },
                    isTicketingServiceTypeStandard = enabled
                )
            }
            item {
                // The auto-buy row is identified by event.id alone and is padded 8dp on top and
                // 16dp on each side.
                autoBuyExportedUi.showAutoBuy(
                    event.id,
                    null,
                    Modifier.fillMaxWidth().padding(top = 8.dp).padding(horizontal = 16.dp)
                )
            }
        }
        // Items carry no key, so they are identified by position, and a duplicate EventType in
        // tickets yields a duplicate row.
        tickets.forEach { eventType ->
            item {
                TextRow(
                    title = eventType.title,
                    subtitle = formatEventTypeDates(eventType),
                    info = formatAvailableTickets(
                        listOf(eventType),
                        enabled
                    )?.let {
                        // formatAvailableTickets gets a one-element list; a null result leaves the
                        // row without info, otherwise the text becomes a Label.Subtitle.
                        Label.Subtitle(it, 0)
                    },
                    onClick = remember(callbacks, eventType) {
                        EventTypeSelectAction(callbacks, eventType)
                    }
                )
            }
        }
    }
}
