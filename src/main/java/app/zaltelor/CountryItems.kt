/*
 * Adds the country page's rows to a lazy list in a fixed order: a header card, the popular cities,
 * a venue block only when there are venues, then the shared event list with its filter bar. Domain
 * ids are turned into their raw strings before the open callbacks run, so callers get plain
 * strings. The filter state and its callbacks come from the caller and are packed into four
 * FilterItems, and onRetry also serves as the reload for filtered events.
 */
package app.zaltelor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.state.FilterItem
import app.cover.CoverImage
import app.cover.CoverStyle
import app.cover.ItemCard
import app.eventlist.ActiveEventsFilterLogic
import app.eventlist.addEventListContent
import app.eventtickets.EventSorting
import app.listing2.ArtistPageTicketInfo
import app.listing2.GenreTag as GenreTag2
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.discovery.Category
import com.dallaza.android.core.model.event.DateRange

/**
 * The country page's list: its header, popular cities, popular venues, then the country's events
 * under the filter bar. Opening a city, venue or event hands on its raw id.
 */
internal fun LazyListScope.countryItems(
    analytics: TrackingSinks,
    loadedContent: CountryViewModel.UiState.CountryEntity,
    filteredEvents: ActiveEventsFilterLogic.FilteredActiveEvents,
    eventSorting: ActiveEventsFilterLogic.EventSortingState,
    onSortingSelected: (EventSorting) -> Unit,
    period: ArtistPageTicketInfo,
    dateRange: DateRange?,
    onPeriodSelected: (FilterItem.PeriodFilter.PeriodFilterValue) -> Unit,
    category: Category,
    onCategorySelected: (Category) -> Unit,
    genres: Set<GenreTag2>,
    onGenresSelected: (Set<GenreTag2>) -> Unit,
    onLoadMore: () -> Unit,
    onOpenEvent: (eventId: String) -> Unit,
    onOpenVenue: (venueId: String) -> Unit,
    onOpenCity: (cityId: String) -> Unit,
    onOpenCalendar: () -> Unit,
    onShowSnackbar: (message: String, actionLabel: String) -> Unit,
    onRetry: () -> Unit,
    onBackPressed: () -> Unit,
) {
    item {
        ItemCard(
            style = CoverStyle.GENERIC,
            image = CoverImage.Icon(R.drawable.ic_pin_24),
            title = loadedContent.countryName,
        )
    }
    // One lazy item holds the whole city list, and it is added even when popularCities is empty.
    item {
        CityList(
            cities = loadedContent.popularCities,
            onCityClicked = { city -> onOpenCity(city.id.raw) },
        )
    }
    // All venues share one item's Column rather than one lazy item each, so they are laid out
    // together; an empty list adds no item, and so no 16 dp top gap.
    if (loadedContent.popularVenues.isNotEmpty()) {
        item {
            Column(Modifier.fillMaxWidth().padding(top = 16.dp)) {
                for (venue in loadedContent.popularVenues) {
                    ListItem(
                        headlineContent = { Text(venue.name) },
                        supportingContent = venue.cityName?.let { { Text(it) } },
                        modifier = Modifier.clickable { onOpenVenue(venue.id.raw) },
                    )
                }
            }
        }
    }
    // The four filters are listed in sorting, period, category, genre order; the period filter
    // also gets true and the current dateRange, and the empty callback drops interest changes from
    // event rows.
    addEventListContent(
        showTitledSection = true,
        filterItems = listOf(
            FilterItem.SortingFilter(eventSorting.currentSorting, eventSorting.availableSortings, onSortingSelected),
            FilterItem.PeriodFilter(period, true, dateRange, onPeriodSelected),
            FilterItem.CategoryFilter(category, onCategorySelected),
            FilterItem.GenreFilter(genres, onGenresSelected),
        ),
        filterCallbacks = null,
        onReloadFilteredEvents = onRetry,
        onLoadMoreEvents = onLoadMore,
        onOpenEvent = { event -> onOpenEvent(event.id.raw) },
        onEventInterestedChanged = { _, _ -> },
        list = filteredEvents,
    )
}
