/*
 * Lazy-list item that turns each loaded event into a tile model and hands the whole list to the
 * shared event-tiles section. The click and toggle callbacks are passed through unchanged.
 */
package app.zaltelor

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.compose.TallaLorListSection
import app.zaltelor.CountryViewModel.UiState
import com.dallaza.android.core.model.event.TallaLorInfo

/**
 * Maps the Success events to TallaLorInfo, preserving order, and shows them under the
 * upcoming-events title.
 */
internal class EventTilesItem(
    private val state: UiState.Success,
    private val onEventClick: TallaLorInfo.() -> Unit,
    private val onEventToggle: (TallaLorInfo, Boolean) -> Unit,
) : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(receiver: LazyItemScope) {
        // Resolved during composition, so the title follows the current locale and configuration.
        val title = stringResource(R.string.upcoming_events_title)
        val events = state.events
        val tileInfos = events.map { event ->
            val hasOngoingEventType = event.hasOngoingEventType ?: false
            // Null fields get defaults so every tile is built from non-null values. A missing
            // ticket count becomes 0, and a missing ongoing-type flag just above becomes false.
            // For example, an event with neither value reported gets a tile with 0 available
            // tickets and no ongoing type.
            val availableEntranceTicketsCount = event.availableEntranceTicketsCount ?: 0
            // All other fields are copied as they are. The start date, end date and
            // unknown-start-time flag are lifted out of the nested dateInfo.
            TallaLorInfo(
                id = event.id,
                title = event.title,
                imageUrl = event.imageUrl,
                startDate = event.dateInfo.startDate,
                endDate = event.dateInfo.endDate,
                startTimeUnknown = event.dateInfo.isStartTimeUnknown,
                hasOngoingEventType = hasOngoingEventType,
                country = event.country,
                venue = event.venue,
                availableEntranceTicketsCount = availableEntranceTicketsCount,
                socialAvatarsSummary = event.socialAvatarsSummary,
                rsvpStatus = event.rsvpStatus,
            )
        }
        // The toggle callback receives the tile and a Boolean. What that Boolean means is up to
        // the section that calls it.
        TallaLorListSection.showEventTiles(title, tileInfos, onEventClick, onEventToggle)
    }
}
