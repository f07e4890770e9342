/*
 * Renders an event's ticket listings in Compose: a single ticket row, and a scrolling section that
 * holds such listings. TicketListItem only lays out the values it is given and reports taps
 * through onClick. EventAlertsSection asks its view model to load listings, collects the view
 * model's state, and reports back whether the list has scrolled past its first item. It then
 * passes that state, the menu parameters and its inputs to eventDateListingsLazyContent, which
 * fills the LazyColumn.
 */
package app.ui.event

import android.webkit.URLUtil
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.autobuy3.AutoBuyEntryPoint
import app.datetime.formatRelative
import app.event.alerts.SeatingSummary
import app.event.alerts.EltaRioState
import app.eventmenu.EventOptionsMenu.OptionsMenuParameters
import app.eventrouter.EventContentCallbacks
import app.eventsort.EventSortState
import app.eventtickets.CategorizedTicketTypes
import app.format.rememberDateFormatter
import app.image.RemoteImage
import app.theme.AppEnvironment
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.core.model.id.ID
import java.time.OffsetDateTime

/**
 * Clickable row with a fixed-size round image on the left and a text column on the right. The text
 * column shows the title, ticket count, price, an optional availability label, an optional date
 * line and a seating summary.
 */
@Composable
fun TicketListItem(
    imageUrl: String,
    title: String,
    start: OffsetDateTime?,
    end: OffsetDateTime?,
    count: Int,
    price: Money,
    available: Boolean,
    seats: List<Seat>,
    onClick: () -> Unit
) {
    // The clickable modifier comes before padding, so the 16dp padding is part of the tap area.
    Row(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(AppEnvironment.spacing),
        verticalAlignment = Alignment.Top
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(top = 2.dp)
        ) {
            RemoteImage(
                model = imageUrl,
                modifier = Modifier
                    .width(AppEnvironment.imageSize)
                    .height(AppEnvironment.imageSize)
                    .clip(CircleShape)
                    .background(AppEnvironment.imageBackgroundColor),
                contentScale = ContentScale.Crop,
                placeholder = painterResource(R.drawable.event_image_placeholder)
            )
        }
        // weight(1f) gives this column all the row width left after the fixed-width image column.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(
                    text = title,
                    color = AppEnvironment.primaryTextColor,
                    style = AppEnvironment.bodyStyle
                )

                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    val context = LocalContext.current
                    // The count is passed twice: once to pick the plural form and once as the
                    // format argument. For example, 1 selects the singular form and 3 the plural
                    // form, each showing the number.
                    Text(
                        text = context.resources.getQuantityString(
                            R.plurals.resale_listings_ticket_count,
                            count,
                            count
                        ),
                        style = AppEnvironment.bodyStyle.copy(color = AppEnvironment.secondaryTextColor)
                    )
                    Text(text = "•", style = AppEnvironment.bodyStyle)
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(4.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = price.format(),
                            style = AppEnvironment.priceStyle
                        )
                        Text(
                            text = stringResource(R.string.listing_ticket_eventguarantee_info),
                            color = AppEnvironment.secondaryTextColor,
                            style = AppEnvironment.captionStyle
                        )
                    }
                }
            }
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // When available is false, nothing is drawn here; no other label takes its place.
                if (available) {
                    Text(
                        text = stringResource(R.string.buy_button_available),
                        color = AppEnvironment.positiveColor,
                        style = AppEnvironment.availableStyle
                    )
                }
                // The date line is left out entirely when start is null. The end value is passed
                // through as given and may be null.
                if (start != null) {
                    val dateText = formatRelative(rememberDateFormatter(), start, end, dateOnly = false)
                    Text(
                        text = dateText,
                        color = AppEnvironment.tertiaryTextColor,
                        style = AppEnvironment.captionStyle
                    )
                }
                // The seating summary is drawn whatever the availability or date values are.
                SeatingSummary(seats = seats, color = AppEnvironment.tertiaryTextColor)
            }
        }
    }
}

/**
 * Lazy list with the date listings of an event. The listings are loaded again whenever
 * the event id, time, ticket types or list change.
 */
@Composable
fun EventAlertsSection(
    eventId: ID<Event>,
    event: Event,
    time: OffsetDateTime?,
    callbacks: EventContentCallbacks,
    evleZa: EltaRioState,
    autoBuyExportedUi: AutoBuyEntryPoint,
    sortState: EventSortState,
    available: Boolean,
    ticketTypes: CategorizedTicketTypes,
    list: List<Seat>,
    viewModel: EventDateListingsViewModel = hiltViewModel()
) {
    // Only these four values restart the load. A new event object with the same id, time, ticket
    // types and list does not trigger a reload, even though the event is passed to
    // loadDateListings.
    LaunchedEffect(eventId, time, ticketTypes, list) {
        viewModel.loadDateListings(eventId, time, event, ticketTypes, list)
    }

    // The state is read through uiState.value inside the LazyColumn call below, so every new state
    // re-runs the list content.
    val uiState = viewModel.state.collectAsState()

    val lazyListState = rememberLazyListState()

    // derivedStateOf only produces a new value when the result flips between false and true.
    // Moving from index 3 to index 4 changes nothing, so the effect below does not restart on
    // every scroll step.
    val isScrolled by remember {
        derivedStateOf { lazyListState.firstVisibleItemIndex > 0 }
    }

    // This runs once with the first value (false at the top) and again on each flip. The view
    // model therefore always receives the current scrolled flag.
    LaunchedEffect(isScrolled) {
        viewModel.onScrolledChanged(isScrolled)
    }

    // Only links that are valid URLs are offered in the options menu.
    val optionsMenuParameters = remember(event) {
        // The parameters are rebuilt only when the event changes, since the event is the remember
        // key. A link that fails URLUtil.isValidUrl becomes null.
        OptionsMenuParameters(
            shareUrl = event.trackingUrl?.takeIf { URLUtil.isValidUrl(it) },
            facebookPageUrl = event.facebookPageUrl?.takeIf { URLUtil.isValidUrl(it) },
            showCopyLink = true
        )
    }

    // Using lazyListState here ties the scrolled flag to this list's own scroll position.
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        state = lazyListState,
    ) {
        // Builds the list items as an extension on the LazyColumn scope. It receives the view
        // model too, so items can call into it directly.
        eventDateListingsLazyContent(
            event = event,
            sortState = sortState,
            ticketTypes = ticketTypes,
            callbacks = callbacks,
            optionsMenuParameters = optionsMenuParameters,
            autoBuyExportedUi = autoBuyExportedUi,
            evleZa = evleZa,
            available = available,
            time = time,
            uiState = uiState.value,
            viewModel = viewModel,
            eventId = eventId,
            list = list
        )
    }
}
