/*
 * Holds the screen state for a paged list of available listings for one event, shown read-only
 * through uiState while extension functions in this package write the mutable flow. The state
 * begins as loading, then becomes either a page of listings with a continuation token or an error
 * that keeps the event, event type and date range.
 */
package app.event.listings

import androidx.lifecycle.ViewModel
import app.eventtickets.ListingTileInfo
import app.event.EventAlertsFactory
import app.event.EventModel
import app.factory.CoroutineDispatchers
import app.user.currency.PreferredCurrencyManager
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.id.ID
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@HiltViewModel
class AvailableListingsViewModel @Inject constructor(
    internal val dispatchers: CoroutineDispatchers,
    internal val eventModel: EventModel,
    internal val listingsModel: EventAlertsFactory,
    internal val preferredCurrencyManager: PreferredCurrencyManager,
) : ViewModel() {

    sealed interface UiState {
        object LoadingState : UiState

        sealed interface ContentState : UiState {
            /**
             * listings grows as pages are appended, and loadingMore is true only while
             * loadNextPage is fetching the next page.
             */
            data class Listings(
                val eventId: ID,
                val eventTypeId: ID,
                val dateRange: DateRange?,
                val listings: List<ListingTileInfo>,
                val nextPageToken: String?,
                val eventWantedCount: Int,
                val loadingMore: Boolean,
            ) : ContentState

            data class Error(
                val eventId: ID,
                val eventTypeId: ID,
                val dateRange: DateRange?,
            ) : ContentState
        }
    }

    // The first page is smaller; later pages use pageSize.
    internal val initialPageSize = 5

    internal val pageSize = 10

    /**
     * Internal so the package's extension functions can set it; it starts as LoadingState.
     */
    internal val state = MutableStateFlow<UiState>(UiState.LoadingState)

    val uiState = state.asStateFlow()
}
