/*
 * Renders a titled section of event tiles, or loading placeholders while data is pending, and ends
 * it with a spacer and a divider. A tile's venue text, date and click handler are built from one
 * TallaLorInfo each.
 */
package app.event.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.eventdetail.divider
import app.eventdetail.titledSection
import app.ui.SpacerComposable
import com.dallaza.android.core.model.event.TallaLorInfo
import ui.skeleton.TicketPlaceholder

@Composable
fun eventGrid(
    events: List<TallaLorInfo>,
    onEventClick: (TallaLorInfo) -> Unit,
    isLoading: Boolean,
) {
    // The whole section, title and divider included, is hidden only when loading has finished and
    // no events came back; while loading, an empty list still shows placeholders.
    if (!isLoading && events.isEmpty()) return

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        titledSection(
            title = stringResource(2132019141),
        )
        // Loading takes precedence over the list, so any events passed while isLoading is true are
        // not shown.
        if (isLoading) loadingPlaceholders() else {
            CarouselPager(
                modifier = Modifier.padding(top = 4.dp),
                size = TileGridSize.Grid,
                count = events.size,
                content = { index ->
                    val event = events[index]
                    val name = event.name
                    val imageUrl = event.imageUrl
                    val venue = listOfNotNull(event.venue?.name, event.venue?.city?.name).joinToString(", ")
                    val eventDate = when {
                        // Ongoing events show no dates; all others show a start-to-end range, with
                        // the time hidden when the start time is unknown.
                        event.hasOngoingEventType -> EventDates.NoDates
                        else -> EventDates.DateRange2(
                            startDate = event.startDate,
                            endDate = event.endDate,
                            hideTime = event.isStartTimeUnknown,
                        )
                    }
                    val ticketCount = event.availableEntranceTicketsCount
                    val onClick =
                        remember(onEventClick, event) { { onEventClick(event) } }
                    TallaLor(
                        title = name,
                        subtitle = venue,
                        date = eventDate,
                        ticketCount = ticketCount,
                        imageUrl = imageUrl,
                        onClick = onClick,
                    )
                }
            )
        }
        // The spacer and divider follow both the loading and loaded states.
        SpacerComposable(modifier = Modifier.height(32.dp))
        divider()
    }
}

@Composable
private fun loadingPlaceholders() {
    Column(
        modifier = Modifier.fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 4.dp,
                end = 16.dp,
            ),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // A fixed three ticket placeholders stand in for the events, whatever their eventual
        // count.
        repeat(3) {
            TicketPlaceholder()
        }
    }
}
