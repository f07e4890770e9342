/*
 * Three pieces of the venue page: the event list under its filter bar, the map sheet's body, and
 * the top bar shown while the venue is not loaded. venueEventItems builds four filter items from
 * the values passed in, in a fixed order of sorting, period, category and genres. It hands them,
 * together with the list and callbacks, to addEventListContent. It holds no state of its own, so
 * each change comes back through a callback and the caller must pass new values for the bar to
 * update. The other two composables read VenueUiState: the sheet takes a VenueEntity, and the back
 * button appears for any other state.
 */
package app.cityentity

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.cityentity.VenueViewModel.VenueUiState
import app.compose.showMapsLink
import app.compose.state.FilterItem
import app.eventlist.ActiveEventsFilterLogic
import app.eventlist.addEventListContent
import app.eventtickets.EventSorting
import app.listing2.ArtistPageTicketInfo
import app.listing2.GenreTag as GenreTag2
import com.dallaza.android.core.model.discovery.Category
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.event.GeoInfo
import com.dallaza.android.core.model.event.TallaLorInfo

/** The venue's events under its filter bar (sorting, period, category, genres). */
internal fun LazyListScope.venueEventItems(
    events: ActiveEventsFilterLogic.FilteredActiveEvents,
    eventList: ActiveEventsFilterLogic.EventSortingState,
    onSortingChange: (EventSorting) -> Unit,
    period: ArtistPageTicketInfo,
    dateRange: DateRange?,
    onPeriodChange: (FilterItem.PeriodFilter.PeriodFilterValue) -> Unit,
    category: Category,
    onCategoryChange: (Category) -> Unit,
    selectedTags: Set<GenreTag2>,
    onSelectedTagsChange: (Set<GenreTag2>) -> Unit,
    onOpenEvent: (TallaLorInfo) -> Unit,
    onEventFavoriteChange: (TallaLorInfo, Boolean) -> Unit,
    onLoadMore: () -> Unit,
    onReload: () -> Unit,
) {
    // filterCallbacks stays null here, so each filter item reports its changes only through its
    // own lambda.
    addEventListContent(
        showTitledSection = true,
        filterItems = listOf(
            FilterItem.SortingFilter(eventList.currentSorting, eventList.availableSortings, onSortingChange),
            FilterItem.PeriodFilter(period, true, dateRange, onPeriodChange),
            FilterItem.CategoryFilter(category, onCategoryChange),
            FilterItem.GenreFilter(selectedTags, onSelectedTagsChange),
        ),
        filterCallbacks = null,
        onReloadFilteredEvents = onReload,
        onLoadMoreEvents = onLoadMore,
        onOpenEvent = onOpenEvent,
        onEventInterestedChanged = onEventFavoriteChange,
        list = events,
    )
}

/** The map sheet's content: open the venue in a maps app (closing the sheet) or copy its address. */
@Composable
internal fun VenueMapSheet(
    venue: VenueUiState.VenueEntity,
    onOpenMap: (GeoInfo, String) -> Unit,
    showMapDialog: MutableState<Boolean>,
) {
    // The action closes the sheet every time, but it opens the map only when the venue has geo
    // info.
    showMapsLink(venue.displayName, venue.venueCompleteAddress) {
        venue.venueGeoInfo?.let { onOpenMap(it, venue.displayName) }
        showMapDialog.value = false
    }
}

/** Top bar while the venue is not shown (loading or failed): only a back button. */
@Composable
internal fun VenueErrorContent(state: VenueUiState, onBack: () -> Unit) {
    // Any state other than VenueEntity, such as loading or a failure, shows the back button; a
    // loaded venue draws nothing here.
    if (state !is VenueUiState.VenueEntity) {
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
        }
    }
}
