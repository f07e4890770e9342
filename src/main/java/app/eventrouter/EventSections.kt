package app.eventrouter

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dateformat.DateFormatter
import app.dateformat.RelativeDateFormatter
import app.eventdetail.TextRow
import app.ui.leading.Label
import com.dallaza.android.core.model.event.EventType
import com.dallaza.android.feature.event.R
import event.listing.CategorizedEventTypes

/**
 * The event types of an event with several: its groups open the group's screen, each type opens
 * its listings. The event's header sits above them.
 */
@Composable
internal fun EventTicketsSection(
    content: EventRouterViewModel.ScreenState.Content,
    eventTypes: CategorizedEventTypes?,
    callbacks: EventContentCallbacks,
) {
    val groupNames = eventTypes?.let { it.entranceWithGroup.keys + it.nonEntranceWithGroup.keys }.orEmpty().toList()
    val ungrouped = eventTypes?.let { it.entranceWithoutGroup + it.nonEntranceWithoutGroup }.orEmpty()
    LazyColumn(Modifier.fillMaxSize()) {
        eventHeader(content, callbacks)
        items(groupNames, key = { "group_$it" }) { groupName ->
            // A group's row sums the tickets of all its types.
            val groupTypes = eventTypes?.let { it.entranceWithGroup[groupName].orEmpty() + it.nonEntranceWithGroup[groupName].orEmpty() }.orEmpty()
            TextRow(title = groupName, label = availableTicketsLabel(groupTypes)) { callbacks.onOpenEventTypeGroup(groupName) }
        }
        eventTypeRows(content, ungrouped, callbacks)
    }
}

/** The event types of one group, under the event's header and the group's name. */
@Composable
internal fun EventTicketsGroupSection(
    content: EventRouterViewModel.ScreenState.Content,
    groupName: String,
    eventTypes: List<EventType>,
    callbacks: EventContentCallbacks,
) {
    LazyColumn(Modifier.fillMaxSize()) {
        eventHeader(content, callbacks)
        item(key = "group_title") {
            Text(groupName, style = MaterialTheme.typography.titleMedium, modifier = Modifier.padding(16.dp))
        }
        eventTypeRows(content, eventTypes, callbacks)
    }
}

/**
 * One day of an event with a monthly calendar: the day and the ticket types sold on it. A ticket
 * type shows that day's listings of that type only.
 */
@Composable
internal fun EventAlertsSection(
    content: EventRouterViewModel.ScreenState.Content,
    dateListings: EventRouterViewModel.ScreenType.DateListings,
    callbacks: EventContentCallbacks,
) {
    val ticketTypes = dateListings.ticketTypes
        ?.let { it.entranceTicketTypes + it.nonEntranceTicketTypes }
        .orEmpty()
    LazyColumn(Modifier.fillMaxSize()) {
        eventHeader(content, callbacks)
        item(key = "date") {
            Text(
                dateListings.date.toLocalDate().toString(),
                style = MaterialTheme.typography.titleMedium,
                modifier = Modifier.padding(16.dp),
            )
        }
        items(ticketTypes, key = { "ticket_type_${it.id.raw}" }) { ticketType ->
            SectionRow(ticketType.title) {
                callbacks.onCalendarDaySelected(
                    EventContentCallbacks.MonthlyCalendarDaySelection(dateListings.date, dateListings.ticketTypes, listOf(ticketType.id)),
                )
            }
        }
    }
}

/**
 * The event's title (opens its info), its date (office hours for an ongoing event) and its venue with its
 * city, and its actions: ticket alerts, sell, share, the official
 * ticket shop and Facebook page where the event has them, and report.
 */
private fun LazyListScope.eventHeader(
    content: EventRouterViewModel.ScreenState.Content,
    callbacks: EventContentCallbacks,
) {
    val event = content.event
    item(key = "title") {
        Text(
            text = event.title,
            style = MaterialTheme.typography.headlineSmall,
            modifier = Modifier.clickable { callbacks.onOpenEventInfo(event.id) }.padding(16.dp),
        )
    }
    item(key = "event_date") {
        val date = if (event.hasOngoingEventType) {
            stringResource(R.string.event_info_ongoing_office_hours)
        } else {
            rememberRelativeDateFormatter().formatRelative(
                event.eventDateInfo.startDate, event.eventDateInfo.endDate, dateOnly = event.eventDateInfo.isStartTimeUnknown,
            )
        }
        Text(text = date, modifier = Modifier.padding(horizontal = 16.dp))
    }
    item(key = "event_venue") {
        Text(text = listOfNotNull(event.venue?.name, event.venue?.city?.name).joinToString(", "), modifier = Modifier.padding(16.dp))
    }
    item(key = "alerts") {
        val label = if (content.evleZa.isEnabled) R.string.event_ongoing_disable_ticket_alerts else R.string.event_ongoing_enable_ticket_alerts
        // A toggle already running ignores taps until the alert state comes back.
        SectionRow(stringResource(label), enabled = !content.evleZa.isLoading) { callbacks.onToggleEvleZa() }
    }
    item(key = "sell") { SectionRow(stringResource(R.string.event_page_sellnow_button_label)) { callbacks.onSell() } }
    if (event.trackingUrl != null) {
        item(key = "share") { SectionRow(stringResource(R.string.event_page_options_menu_item_share)) { callbacks.onShare() } }
    }
    if (event.ticketShopUrl != null) {
        item(key = "ticket_shop") { SectionRow(stringResource(R.string.event_page_ticket_shop)) { callbacks.onEPTSLinkClicked() } }
    }
    if (event.facebookEventUrl != null) {
        item(key = "facebook") { SectionRow(stringResource(R.string.eventtype_view_facebook_page_title)) { callbacks.onOpenFacebookPage() } }
    }
    item(key = "report") { SectionRow(stringResource(R.string.event_page_options_menu_item_report)) { callbacks.onReport() } }
}

private fun LazyListScope.eventTypeRows(
    content: EventRouterViewModel.ScreenState.Content,
    eventTypes: List<EventType>,
    callbacks: EventContentCallbacks,
) {
    items(eventTypes, key = { it.id.raw }) { eventType ->
        // An ongoing type shows no dates; a type without tickets for sale no count.
        val dates = if (eventType.isOngoing) null else rememberRelativeDateFormatter().formatRelative(eventType.startDate, eventType.endDate)
        TextRow(title = eventType.title, subtitle = dates, label = availableTicketsLabel(listOf(eventType))) {
            callbacks.onOpenEventType(content.event, eventType)
        }
    }
}

/** The tickets for sale of the given types together ("3 tickets"), or none when there are none. */
@Composable
private fun availableTicketsLabel(eventTypes: List<EventType>): Label? {
    val availableTickets = eventTypes.sumOf { it.availableTickets }
    return if (availableTickets > 0) Label.Subtitle(pluralStringResource(R.plurals.x_tickets, availableTickets, availableTickets)) else null
}

@Composable
private fun rememberRelativeDateFormatter(): RelativeDateFormatter {
    val context = LocalContext.current
    return remember(context) { RelativeDateFormatter(DateFormatter(context)) }
}

@Composable
private fun SectionRow(text: String, enabled: Boolean = true, onClick: () -> Unit) {
    Text(text = text, modifier = Modifier.clickable(enabled = enabled, onClick = onClick).padding(16.dp))
}
