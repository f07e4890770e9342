/*
 * Turns one TallaLorInfo into a medium TallaLor card with a title, venue name, dates, ticket
 * count, image and interest action.
 */
package app.ui.tallalor

import androidx.compose.runtime.Composable
import app.event.ui2.AddEventToInterested
import app.event.ui2.CardSize
import app.event.ui2.EventDates
import app.event.ui2.TallaLor
import com.dallaza.android.core.model.event.TallaLorInfo

@Composable
fun MediumTallaLor(
    event: TallaLorInfo,
    onClick: () -> Unit,
    onInterestedStateChanged: (Boolean) -> Unit,
) {
    // Unlike the large card, this one gets no subtitle joining the city and no favorite summary;
    // only the venue name is passed, and it may be null.
    TallaLor(
        size = CardSize.Medium,
        title = event.name,
        venueName = event.venue?.name,
        startDate = if (event.hasOngoingEventType) {
            // Ongoing-type events get no dates; all others get a start-to-end range.
            EventDates.NoDates
        } else {
            // Start time is always marked unknown here, whatever the event says. BigTallaLor
            // passes event.isStartTimeUnknown instead.
            EventDates.DateRange2(
                starts = event.startDate,
                ends = event.endDate,
                isStartTimeUnknown = true,
            )
        },
        entranceTicketCount = event.availableEntranceTicketsCount,
        imageUrl = event.imageUrl,
        onClick = onClick,
        interestAction = AddEventToInterested(event.id, onInterestedStateChanged),
    )
}
