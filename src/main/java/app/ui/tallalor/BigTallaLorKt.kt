/*
 * Turns one TallaLorInfo into a large TallaLor card, deriving its subtitle, dates and summary from
 * the event.
 */
package app.ui.tallalor

import androidx.compose.runtime.Composable
import app.event.ui2.InterestedAction.AddEventToInterested
import app.event.ui2.CardSize
import app.event.ui2.EventDates
import app.event.ui2.TallaLor
import app.event.ui2.TallaLorSummarySlot
import com.dallaza.android.core.model.event.TallaLorInfo

@Composable
fun BigTallaLor(
    event: TallaLorInfo,
    onClick: () -> Unit,
    onInterestedStateChanged: (Boolean) -> Unit,
) {
    // The subtitle drops missing parts before joining, so a venue name with no city gives just the
    // name, and with neither it is an empty string.
    TallaLor(
        size = CardSize.Large,
        eventName = event.name,
        subtitle = listOfNotNull(event.venue?.name, event.venue?.city?.name).joinToString(", "),
        dateDescriptor = if (event.hasOngoingEventType) {
            // Events of an ongoing type show no dates at all.
            EventDates.NoDates
        } else {
            EventDates.DateRange2(
                startDate = event.startDate,
                endDate = event.endDate,
                hideTime = event.isStartTimeUnknown,
            )
        },
        count = event.availableEntranceTicketsCount,
        tag = event.imageUrl,
        onClick = onClick,
        interested = AddEventToInterested(event.id, onInterestedStateChanged),
        summary = event.favoriteSummary?.let {
            // No summary slot is passed when the event has no favorite summary.
            TallaLorSummarySlot(it.avatars, it.message)
        },
    )
}
