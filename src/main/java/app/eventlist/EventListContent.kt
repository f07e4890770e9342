/*
 * Builds the lazy-list content for a filtered list of active events. addEventListContent emits a
 * header row, a sort options row and a spacer, then hands the FilteredActiveEvents snapshot to
 * addEventItems. addEventItems turns that snapshot into items: an optional error banner, then
 * either a loading placeholder, an empty state, or the event cards followed by bottom spacing and
 * an optional load-more button. Every user action goes back out through the passed callbacks, and
 * no state is held here.
 */
package app.eventlist

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.compose.state.FilterBarCallbacks
import app.compose.state.FilterItem
import app.compose.state.SortOptions
import app.eventdetail.titledSection
import app.event.ui2.CardSize
import app.event.ui2.EventDates
import app.event.ui2.TallaLor
import app.event.ui2.TallaLorSummarySlot
import app.event.ui2.InterestedAction
import com.dallaza.android.core.model.event.TallaLorInfo
import ui.button.Button
import ui.button.ButtonState
import ui.button.ButtonProps
import ui.button.ButtonSize as ButtonColors

/**
 * Loading wins over the empty case, so when loadingAll is true the empty state is not shown even
 * if events is empty.
 */
internal fun LazyListScope.addEventItems(
    list: ActiveEventsFilterLogic.FilteredActiveEvents,
    onOpenEvent: (TallaLorInfo) -> Unit,
    onEventInterestedChanged: (TallaLorInfo, Boolean) -> Unit,
    onLoadMoreEvents: () -> Unit,
    onReloadFilteredEvents: () -> Unit,
) {
    val events = list.events
    // The banner is added before the early returns, so it appears together with the loading, empty
    // or populated states. Its retry action calls onReloadFilteredEvents.
    list.error?.let {
        item { showError(it, onReloadFilteredEvents) }
    }

    // The return makes the placeholder the only item after any error, so cards, bottom spacing and
    // the load-more button are all skipped.
    if (list.loadingAll) {
        //single item that shows loading
        item(content = EventListItems.loadingItem)
        return
    }

    // This point is reached only when not loading all. The return also hides the load-more button,
    // even if list.after is set.
    if (events.isEmpty()) {
        //empty item
        item(content = EventListItems.emptyListItem)
        return
    }

    for (event in events) {
        item {
            // The subtitle joins the venue name and city name, dropping null parts. For example,
            // "Hall" and "Oslo" give "Hall, Oslo", a missing city gives "Hall", and no venue gives
            // an empty string.
            TallaLor(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 4.dp),
                size = CardSize.Small,
                eventName = event.name,
                subtitle = listOfNotNull(event.venue?.name, event.venue?.city?.name).joinToString(", "),
                dateDescriptor = if (event.hasOngoingEventType) {
                    // Events with an ongoing event type show no dates. Others get a start-to-end
                    // range, with isStartTimeUnknown passed through.
                    EventDates.NoDates
                } else {
                    EventDates.DateRange2(
                        event.startDate,
                        event.endDate,
                        event.isStartTimeUnknown,
                    )
                },
                count = event.availableEntranceTicketsCount,
                tag = event.imageUrl,
                interested = InterestedAction.AddEventToInterested(
                    eventId = event.id,
                    onInterestedStateChanged = { onEventInterestedChanged(event, it) },
                ),
                summary = event.favoriteSummary?.let { summary ->
                    TallaLorSummarySlot(
                        avatars = summary.avatars,
                        message = summary.message,
                    )
                },
                onClick = {
                    onOpenEvent(event)
                },
            )
        }
    }

    // This spacing sits after the last card and before the load-more button.
    item(content = EventListItems.bottomSpacingItem)

    // A non-null after means another page can be requested. While loadingNext is true, the same
    // button row switches to its loading state instead of disappearing.
    if (list.after != null) {
        item {
            Button(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(horizontal = 16.dp),
                colors = ButtonColors.Big,
                props = ButtonProps(state = if (list.loadingNext) {
                    ButtonState.Loading
                } else {
                    ButtonState.Enabled
                },
                text = stringResource(R.string.empty_button),
                onClick = onLoadMoreEvents,
            ))
        }
    }
}

/**
 * The header, sort row and spacer are emitted in every state, including loading and error, before
 * the events are delegated to addEventItems.
 */
fun LazyListScope.addEventListContent(
    showTitledSection: Boolean,
    filterItems: List<FilterItem>?,
    filterCallbacks: FilterBarCallbacks?,
    onReloadFilteredEvents: () -> Unit,
    onLoadMoreEvents: () -> Unit,
    onOpenEvent: (TallaLorInfo) -> Unit,
    onEventInterestedChanged: (TallaLorInfo, Boolean) -> Unit,
    list: ActiveEventsFilterLogic.FilteredActiveEvents,
) {
    item {
        // When there is no title, a 16 dp spacer keeps the top gap.
        if (showTitledSection) {
            titledSection(
                title = stringResource(R.string.search_results),
            )
        } else {
            Spacer(modifier = Modifier.height(16.dp))
        }
    }

    item {
        // A null filterItems is shown as an empty sort list, while the callbacks are passed on as
        // they are, possibly null.
        SortOptions(
            sortings = filterItems.orEmpty(),
            callbacks = filterCallbacks,
        )
    }

    item(content = EventListItems.spacingItem)

    addEventItems(
        list = list,
        onOpenEvent = onOpenEvent,
        onEventInterestedChanged = onEventInterestedChanged,
        onLoadMoreEvents = onLoadMoreEvents,
        onReloadFilteredEvents = onReloadFilteredEvents,
    )
}
