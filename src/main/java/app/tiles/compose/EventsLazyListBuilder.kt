/*
 * Fills a lazy list with event cards: a top spacer, then one small card per event in list order,
 * then a bottom spacer. The class is itself a function of LazyListScope, so an instance can be
 * passed straight in as a lazy list's content block. Card taps and interested toggles go to the
 * constructor callbacks through wrappers built for each event.
 */
package app.tiles.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.core.model.id.ID
import app.event.ui2.CardSize
import app.event.ui2.EventDates
import app.event.ui2.TallaLor
import app.event.ui2.TallaLorSummarySlot
import app.event.ui2.InterestedAction

internal class EventsLazyListBuilder(
    private val events: List<TallaLorInfo>,
    private val onFavoriteToggle: (ID, String, Boolean) -> Unit,
    private val onEventClick: (ID) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // The nested with blocks take item and items from the list scope and the header and footer
        // lambdas from the shared object.
        with(lazyListScope) {
            with(SeeAllEventsComposables) {
                item(content = eventsHeaderItem)

                // There is one card per index, so an empty list shows only the two spacers.
                items(events.size) { index ->
                    val event = events[index]

                    // The subtitle joins the venue name and the city name and skips nulls: both
                    // give "Hall, Town", a city alone gives "Town", and neither leaves the
                    // subtitle blank. Ongoing events show no dates. The summary slot appears only
                    // when a favorite summary exists. The wrappers are remembered with the
                    // callback and the event as keys.
                    TallaLor(
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                        size = CardSize.Small,
                        eventName = event.name,
                        subtitle = listOfNotNull(event.venue?.name, event.venue?.city?.name).joinToString(", "),
                        tag = event.imageUrl,
                        count = event.availableEntranceTicketsCount,
                        dateDescriptor = if (event.hasOngoingEventType) EventDates.NoDates else EventDates.DateRange2(event.startDate, event.endDate, event.isStartTimeUnknown),
                        interested = InterestedAction.AddEventToInterested(
                            eventId = event.id,
                            onInterestedStateChanged = remember(onFavoriteToggle, event) { TallaLorFavoriteChanged(onFavoriteToggle, event) as (Boolean) -> Unit }
                        ),
                        summary = event.favoriteSummary?.let { TallaLorSummarySlot(avatars = it.avatars, message = it.message) },
                        onClick = remember(onEventClick, event) { TallaLorClick(onEventClick, event) as () -> Unit }
                    )
                }

                item(content = eventsFooterItem)
            }
        }
    }
}
