/*
 * Composable function object that draws one small event card for the index it is called with,
 * reading from an events feed block. It derives the location line and the date display, wraps both
 * callbacks in remembered per-event actions, and passes everything to the TallaLor card.
 */
package app.feature.events

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.event.ui2.CardSize
import app.event.ui2.EventDates
import app.event.ui2.TallaLor
import app.event.ui2.TallaLorSummarySlot
import app.event.ui2.InterestedAction
import app.listing2.FeedBlock
import com.dallaza.android.core.model.event.TallaLorInfo

class TallaLorItem(
    private val state: FeedBlock,
    private val onInterestedChanged: (TallaLorInfo, Boolean) -> Unit,
    private val onClick: (TallaLorInfo) -> Unit
) {
    @Composable
    operator fun invoke(idx: Int) {
        // The block must be FeedBlock.Events or the cast throws; a null list or a null entry draws
        // nothing.
        val item = (state as FeedBlock.Events).events?.get(idx) ?: return
        // Example: venue "Hall" in city "Oslo" gives "Hall, Oslo"; a missing city gives "Hall"; no
        // venue gives an empty string.
        val location = listOfNotNull(item.venue?.name, item.venue?.city?.name).joinToString(", ")
        // Ongoing events show no dates; other events get a start-to-end range that carries the
        // unknown-start-time flag.
        val dates = if (item.hasOngoingEventType) {
            EventDates.NoDates
        } else {
            EventDates.DateRange2(item.startDate, item.endDate, item.isStartTimeUnknown)
        }
        val onInterestedChanged = remember(onInterestedChanged, item) {
            EventFavoriteCallback(onInterestedChanged, item)
        }
        val onClick = remember(onClick, item) {
            TallaLorClickAction(onClick, item)
        }
        TallaLor(
            size = CardSize.Small,
            title = item.name,
            location = location,
            dates = dates,
            availableTicketsCount = item.availableEntranceTicketsCount,
            image = item.imageUrl,
            interestedAction = InterestedAction.AddEventToInterested(
                id = item.id,
                interestedChanged = onInterestedChanged
            ),
            summarySlot = item.favoriteSummary?.let {
                TallaLorSummarySlot(
                    interestedAvatars = it.avatars,
                    summaryMessage = it.message
                )
            },
            onClick = onClick
        )
    }
}
