/*
 * Renders a titled pager of large event cards, one per TallaLorInfo, and hands taps and interested
 * toggles back to the caller together with the affected event. Nothing is drawn when the list is
 * null or empty. Each card's callbacks are remembered on the caller's lambda and the event, so
 * they are rebuilt only when either changes.
 */
package app.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.event.ui2.CardSize
import app.event.ui2.CarouselPager
import app.event.ui2.EventDates
import app.event.ui2.TallaLor
import app.event.ui2.TallaLorSummarySlot
import app.event.ui2.InterestedAction
import app.eventdetail.titledSection
import com.dallaza.android.core.model.event.TallaLorInfo

@Composable
fun showEventTiles(
    title: String,
    events: List<TallaLorInfo>?,
    onEventClick: (TallaLorInfo) -> Unit,
    onEventInterestedChanged: (TallaLorInfo, Boolean) -> Unit,
) {
    if (events.isNullOrEmpty()) return

    Column(modifier = Modifier.fillMaxWidth()) {
        titledSection(title = title)
        CarouselPager(
            modifier = Modifier
                .padding(top = 4f.dp),
            count = events.size
        ) {
            // The page index runs from 0 until events.size, so this lookup stays in range.
            val info = events[it]
            // The subtitle joins whichever of venue name and city name are present, so "Hall" and
            // "Oslo" give "Hall, Oslo", a missing city gives "Hall", and no venue gives an empty
            // string. Ongoing events show no dates. Other events pass start, end and the
            // unknown-start-time flag.
            TallaLor(
                modifier = Modifier
                    .padding(bottom = 16f.dp),
                size = CardSize.Large,
                eventName = info.name,
                subtitle = listOf(info.venue?.name, info.venue?.city?.name).filterNotNull().joinToString(", "),
                dateDescriptor = if (info.hasOngoingEventType) EventDates.NoDates else EventDates.DateRange2(
                    info.startDate,
                    info.endDate,
                    info.isStartTimeUnknown
                ),
                count = info.availableEntranceTicketsCount,
                tag = info.imageUrl,
                interested = InterestedAction.AddEventToInterested(
                    info.id,
                    remember(onEventInterestedChanged, info) {
                        { mark: Boolean -> onEventInterestedChanged(info, mark) }
                    }
                ),
                summary = info.favoriteSummary?.let { TallaLorSummarySlot(it.avatars, it.message) },
                onClick = remember(onEventClick, info) { { onEventClick(info) } }
            )
        }
    }
}
