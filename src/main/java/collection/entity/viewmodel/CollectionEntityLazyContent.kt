/*
 * Fills a LazyColumn for the loaded collection screen in a fixed top-to-bottom order. First come a
 * header item and the event tiles. Then addEventListContent adds the filtered event list, with a
 * BrowseTracker built from filterState. After that come the artist tiles and a trailing
 * placeholder. Each callback is only stored and passed through to the item or filter that uses it;
 * nothing is called during invoke.
 */
package collection.entity.viewmodel

import analytics.FilterState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.compose.BrowseTracker
import com.dallaza.android.core.model.discovery.Category
import discovery.Location
import eventlist.CollectionStore
import eventlist.addEventListContent
import app.compose.state.FilterItem
import listing.UiState

/**
 * Most constructor values go to exactly one consumer. loadedState feeds all three tile and header
 * items, and onSearch and searchContent go to both the event tiles and the event list.
 */
class CollectionEntityLazyContent(
    private val uiState: UiState,
    private val items: List<UiState>,
    private val onItemClick: (UiState) -> Unit,
    private val resources: FilterItem,
    private val category: Category,
    private val onCategoryClick: (String) -> Unit,
    private val isLoading: Boolean,
    private val onLoadMore: (Boolean) -> Unit,
    private val location: Location?,
    private val onLocationClick: (Location?) -> Unit,
    private val selectedIds: Set<String>,
    private val onSelectionChange: (Set<String>) -> Unit,
    private val filterState: FilterState,
    private val onRetry: () -> Unit,
    private val onBack: () -> Unit,
    private val onSearch: (String) -> Unit,
    private val searchContent: (String, String) -> Unit,
    private val headerState: CollectionStore.Loaded,
    private val loadedState: CollectionEntityViewModel.State.CollectionEntity,
    private val onRefresh: () -> Unit,
    private val onFooterClick: (String?) -> Unit,
) :
    Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // Header item built from the loaded state, which exposes onRefresh.
        scope.item(
            content = composableLambdaInstance(
                1676498930,
                true,
                CollectionHeaderItem(loadedState, onRefresh),
            ),
        )
        scope.item(
            content = composableLambdaInstance(
                1521349275,
                true,
                EventTilesItem(loadedState, onSearch, searchContent),
            ),
        )
        // The filter chips appear in this list's order: sort, the given resources item as-is, then
        // category, availability, location and genre.
        val filters = listOf(
            FilterItem.SortFilter(uiState, items, onItemClick),
            resources,
            FilterItem.CategoryFilter(category, onCategoryClick),
            FilterItem.AvailabilityFilter(onLoadMore, isLoading),
            FilterItem.LocationFilter(location, onLocationClick),
            FilterItem.GenreFilter(selectedIds, onSelectionChange),
        )
        // The leading true and the argument order must match addEventListContent's parameters
        // exactly.
        scope.addEventListContent(
            true,
            filters,
            BrowseTracker(filterState),
            onRetry,
            onBack,
            onSearch,
            searchContent,
            headerState,
        )
        scope.item(
            content = composableLambdaInstance(
                1422662586,
                true,
                ArtistTilesItem(loadedState, onFooterClick),
            ),
        )
        // Reuses one shared placeholder lambda instead of building a new one on each invoke.
        scope.item(
            content = LazyPlaceholderItem.placeholderContent,
        )
    }
}
