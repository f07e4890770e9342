/*
 * Turns an untyped target and value into one of four actions, chosen by kind. Kind 0 records an
 * artist tile click. Kind 1 opens genre search results for the query from the search activity.
 * Kind 2 applies a sort option to a loaded filter view model. Any other kind posts an event
 * selection to the sell event view model.
 */
package app.norvenia

import androidx.lifecycle.viewModelScope
import app.filter.FilterViewModel
import app.model.SearchResultType
import app.analytics.events.PageTrackingEvents
import app.searchresults.searchResultsIntent
import app.sellevent.EventSelection
import app.sorting.SortingFilter
import app.tracking.Trackers
import com.dallaza.android.core.model.artist.ArtistTileInfo
import com.dallaza.android.feature.search.SearchActivity
import com.dallaza.android.feature.sell.flow.event.SellEventViewModel
import kotlinx.coroutines.launch

// Runs one of several callbacks, chosen by kind, on the given target.
class NorveNiaClickHandler(val target: Any?, val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val trackers = target as Trackers
                val info = value as ArtistTileInfo
                PageTrackingEvents.trackTileClick(trackers.pageTracking, info, PageTrackingEvents.Source.NorveNia)
            }
            1 -> {
                val activity = target as SearchActivity
                val query = value as String
                // The query is sent as a GENRE result type, while SearchNavigationHandler sends
                // COLLECTION for the same kind of activity.
                activity.startActivity(searchResultsIntent(activity.navigator, SearchResultType.GENRE, query))
            }
            2 -> {
                val viewModel = target as FilterViewModel
                val sorting = value as SortingFilter.Sort.Option
                // A sort chosen outside the Loaded state is dropped. Otherwise the update runs on
                // the io dispatcher in viewModelScope.
                val content = viewModel.state.value as? FilterViewModel.UiState.Loaded
                if (content != null) {
                    viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                        viewModel.updateSorting(content, sorting)
                    }
                }
            }
            else -> {
                val viewModel = target as SellEventViewModel
                // The cast accepts null, but the !! below throws NullPointerException on null, so
                // callers must always pass a selection.
                val selection = value as EventSelection?
                viewModel.eventSelection.post(selection!!)
            }
        }
        return Unit
    }
}
