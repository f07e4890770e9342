/*
 * Builds the LazyListScope content for a loaded artist page by passing the caller's state and
 * callbacks into its items. Items appear in the order they are declared: genre header, then the
 * event list with period, location and availability filters and a sort preference, then bio,
 * header, social networks, tiles, and a 64dp spacer at the end. It takes only loaded artist and
 * event-list states, so callers must handle the loading and error cases before building it.
 */
package app.artist.entity

import androidx.compose.foundation.lazy.LazyListScope
import app.bio.BioSheetState
import app.eventlist.TimeRange
import app.eventlist.section.EventListState
import app.eventlist.section.addEventListContent
import app.filters.EventFilter
import app.location.SelectedLocation
import app.preferences.PreferencesFilter
import app.sort.EventListSortBy
import com.dallaza.android.core.model.event.TallaLorInfo

fun ArtistLazyColumnContent(
    selectedPeriod: TimeRange,
    onPeriodSelected: (EventFilter.PeriodFilter.PeriodFilterValue) -> Unit,
    location: SelectedLocation,
    onCityEntered: (String) -> Unit,
    showAvailabilityFilter: Boolean,
    onAvailabilityClicked: (Boolean) -> Unit,
    sortBy: EventListSortBy,
    onRetry: () -> Unit,
    onRefresh: () -> Unit,
    onSelectTab: (EventListSortBy) -> Unit,
    onToggleBookmark: (TallaLorInfo, Boolean) -> Unit,
    eventListState: EventListState.Loaded,
    artistState: ArtistEntityPageState.ArtistEntityState.ArtistLoaded,
    onBackClick: () -> Unit,
    onShareEventClick: (String) -> Unit,
    onActionEventClick: (String) -> Unit,
    onMatchingTicketsClick: () -> Unit,
    bioSheetState: BioSheetState,
    onOpenBioSheetClick: (String) -> Unit,
    eventClickListener: (TallaLorInfo) -> Unit
): LazyListScope.() -> Unit = {

    item {
        // This item is declared first, so the genre header sits above the filters and the event
        // list.
        ArtistGenreListItem(
            artistState,
            onBackClick,
            onShareEventClick,
            onActionEventClick,
            onMatchingTicketsClick
        )
    }
    addEventListContent(
        true,
        listOf(
            EventFilter.PeriodFilter(selectedPeriod, false, null, onPeriodSelected),
            EventFilter.LocationFilter(location, onCityEntered),
            EventFilter.AvailabilityFilter(onAvailabilityClicked, showAvailabilityFilter)
        ),
        PreferencesFilter(sortBy),
        onRetry,
        onRefresh,
        onSelectTab,
        onToggleBookmark,
        eventListState
    )
    item {
        ArtistBioItem(bioSheetState, artistState, onOpenBioSheetClick)
    }
    item {
        ArtistHeaderItem(artistState)
    }
    item {
        // ArtistSocialNetworksItem returns a value that takes the item scope, so it is invoked
        // with this LazyItemScope rather than composed by itself.
        ArtistSocialNetworksItem(artistState).invoke(this)
    }
    item {
        ArtistTileItem(artistState, eventClickListener)
    }
    item(content = ArtistPlaceholderLambdas.SPACER_ITEM)
}
