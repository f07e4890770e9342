/*
 * Shows a feed event block as a small TallaLor card, as a composable function object that
 * TallaLorList creates and invokes in the feed item's content slot. Every value comes from
 * block.event, and interest changes and clicks report that same event back to the caller.
 */
package app.profile2

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.event.ui2.CardSize
import app.event.ui2.EventDates
import app.event.ui2.TallaLor
import app.event.ui2.TallaLorSummarySlot
import app.event.ui2.InterestedAction
import app.listing2.FeedBlock
import com.dallaza.android.core.model.event.TallaLorInfo

class TallaLorContent(
    private val block: FeedBlock.TallaLorBlock,
    private val onInterestedChanged: (TallaLorInfo, Boolean) -> Unit,
    private val onEventClick: (TallaLorInfo) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The subtitle keeps only the venue and city names that are not null, so venue Hall with
        // no city gives just Hall, and no venue gives an empty subtitle.
        TallaLor(
            size = CardSize.Small,
            eventName = block.event.name,
            subtitle = listOfNotNull(
                block.event.venue?.name,
                block.event.venue?.city?.name
            ).joinToString(", "),
            dateDescriptor = if (block.event.hasOngoingEventType) {
                // Events with an ongoing event type show no dates at all.
                EventDates.NoDates
            } else {
                // Otherwise the start and end dates are shown, with times hidden when the start
                // time is unknown.
                EventDates.DateRange2(
                    startDate = block.event.startDate,
                    endDate = block.event.endDate,
                    hideTime = block.event.isStartTimeUnknown
                )
            },
            count = block.event.availableEntranceTicketsCount,
            tag = block.event.imageUrl,
            interested = InterestedAction.AddEventToInterested(
                eventId = block.event.id,
                onInterestedStateChanged = { onInterestedChanged(block.event, it) }
            ),
            summary = block.event.favoriteSummary?.let { summary ->
                TallaLorSummarySlot(
                    avatars = summary.avatars,
                    message = summary.message
                )
            },
            modifier = Modifier.padding(16.dp),
            onClick = { onEventClick(block.event) }
        )
    }
}
