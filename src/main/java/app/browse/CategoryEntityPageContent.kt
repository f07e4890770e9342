/*
 * Builds the category page as lazy-list items. Each call emits, in order, a header, a filterable
 * event list, a leading spacer and then up to four optional sections (tags, artists, ids, cities),
 * each followed by its own spacer. Every input and callback is fixed when the instance is
 * constructed, so changed state needs a new instance. Each optional section appears only when its
 * list is non-empty, so a page with no sections ends at the leading spacer.
 */
package app.browse

import androidx.compose.foundation.lazy.LazyListScope
import app.browse.CategoryEntityViewModel.ViewState
import app.compose.BrowseTracker
import app.compose.state.FilterItem
import app.eventlist.addEventListContent
import app.listing2.ArtistPageTicketInfo
import app.search.filter.Location2
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.event.DateRange

internal class CategoryEntityPageContent(
  private val header: Sorting,
  private val sections: List<Sorting>,
  private val onHeaderClick: (Sorting) -> Unit,
  private val eventFilters: ArtistPageTicketInfo.Period,
  private val dateRange: DateRange,
  private val onDateRangeChange: (DateRange) -> Unit,
  private val showDateFilter: Boolean,
  private val onSortChange: (Boolean) -> Unit,
  private val sortOrder: Location2?,
  private val onSortSelected: (Location2) -> Unit,
  private val selectedIds: Set<String>,
  private val onSelectionChange: (Set<String>) -> Unit,
  private val venueCallback: TrackingSinks.VenueCallback,
  private val onVenueClick: () -> Unit,
  private val onVenueSelect: () -> Unit,
  private val onRetry: (VenueSelectionInfo) -> Unit,
  private val pageContentSlot: PageContentSlot,
  private val loadingState: FilteredActiveEvents<InfoItem>,
  private val loadedState: ViewState.CategoryEntity,
  private val topItems: List<ArtistListItemData>,
  private val bottomItems: List<IdListItemData>,
  private val extraItems: List<CityListItemData>,
  private val onExtraClick: () -> Unit,
  private val extraData: List<TagListItemData>,
  private val onExtraSelect: (String) -> Unit,
  private val onFooterClick: (String) -> Unit,
  private val onFooterSelect: (String) -> Unit,
  private val onFooterLoad: (String) -> Unit
) : (LazyListScope) -> Unit {
  override fun invoke(scope: LazyListScope) {
    scope.item {
      CategoryHeaderItem(
        state = loadedState,
        onRetry = onExtraClick
      )
    }
    // The four fixed filters (sorting, period with the date-range option on, availability and
    // location) are always present. The list is mutable so the genre filter can be appended below.
    val filterItems = arrayListOf<FilterItem>(
      FilterItem.SortingFilter(
        sorting = header,
        availableSortings = sections,
        onSortingSelected = onHeaderClick
      ),
      FilterItem.PeriodFilter(
        period = eventFilters,
        showDateRangeOption = true,
        dateRange = dateRange,
        onValueChanged = onDateRangeChange
      ),
      FilterItem.AvailabilityFilter(
        onChanged = onSortChange,
        showOnlyEventsWithTickets = showDateFilter
      ),
      FilterItem.LocationFilter(
        location = sortOrder,
        onLocationChanged = onSortSelected
      )
    )
    // The genre filter is added only when ids are selected. For example, selectedIds = {"a"} gives
    // five filters with the genre filter last, while an empty set leaves four.
    if (selectedIds.isNotEmpty()) {
      filterItems.add(
        FilterItem.GenreFilter(
          genreTags = selectedIds,
          onGenreTagsSelected = onSelectionChange
        )
      )
    }
    // The event list gets the assembled filters and a map. It also gets a BrowseTracker wrapping
    // the same venue callback that the artist section receives directly.
    scope.addEventListContent(
      includeMap = true,
      filterItems = filterItems,
      eventTracker = BrowseTracker(venueCallback),
      onFilterClick = onVenueClick,
      onEventSelected = onVenueSelect,
      onActionClick = onRetry,
      onRetry = pageContentSlot,
      state = loadingState
    )
    // This spacer is always emitted, between the event list and the optional sections. Each later
    // section brings its own trailing spacer, so absent sections leave no gap.
    scope.item(content = CategoryPageComposables.leadingSpacer)
    if (loadedState.tags.isNotEmpty()) {
      scope.item {
        TagListItem(
          tags = extraData,
          onTagSelected = onExtraSelect
        )
      }
      scope.item(content = CategoryPageComposables.trailingSpacer)
    }
    // The artist section uses three items: title, list and spacer. The title is a separate item,
    // so it is left out together with the list when there are no artists.
    if (topItems.isNotEmpty()) {
      scope.item(content = CategoryPageComposables.sectionTitle)
      scope.item {
        ArtistListItem(
          artists = topItems,
          onArtistClick = onFooterClick,
          eventTracker = venueCallback
        )
      }
      scope.item(content = CategoryPageComposables.sectionSpacer)
    }
    if (bottomItems.isNotEmpty()) {
      scope.item {
        IdListItem(
          items = bottomItems,
          onIdSelected = onFooterSelect
        )
      }
      scope.item(content = CategoryPageComposables.dividerSpacer)
    }
    if (extraItems.isNotEmpty()) {
      scope.item {
        CityListItem(
          cities = extraItems,
          onCityIdSelected = onFooterLoad
        )
      }
      // When present, the city section is the last one and closes with a 64 dp spacer instead of a
      // 16 dp one.
      scope.item(content = CategoryPageComposables.largeSpacer)
    }
  }
}
