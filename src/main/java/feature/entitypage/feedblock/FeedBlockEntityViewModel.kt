package feature.entitypage.feedblock

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.event.TallaLorInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import app.browse.usecase.GetFeedEventListBlockBySlugImpl as GetFeedEventListBlockBySlug
import app.eventlist.ActiveEventsFilterLogic
import app.eventlist.ActiveEventsFilterLogic.FilteredActiveEvents
import app.factory.CoroutineDispatchers
import app.search.filter.BlockResult
import app.search.filter.Location as Location2
import feed.location.FeedLocationPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel for the Feed Block entity page.
 */
@HiltViewModel
class FeedBlockEntityViewModel @Inject constructor(
    internal val config: CoroutineDispatchers,
    internal val entityRepository: GetFeedEventListBlockBySlug,
    private val feedLocationStore: FeedLocationPreferences,
) : ViewModel() {

    /* =============== TYPES =============== */

    /**
     * The UI state for this screen.
     */
    sealed interface UiState {
        /** Data has not yet been fetched. */
        data object Uninitialised : UiState

        /** The feed block has been loaded. */
        data class FeedBlockEntity(
            val slug: String,
            val blockName: String,
            val title: String,
            val subtitle: String?,
            val events: FilteredActiveEvents,
            val userLocation: Location2?,
        ) : UiState

        /** An error occurred. */
        data class Error(val error: Exception) : UiState
    }

    /* =============== STATE =============== */

    /** The internal mutable representation of [state]. */
    internal val mutableState: MutableStateFlow<UiState> = MutableStateFlow(UiState.Uninitialised)

    /** The state for this page as a [StateFlow] ensuring that the UI is up to date with a stream of data. */
    val state: StateFlow<UiState> = mutableState.asStateFlow()

    /** The internal mutable representation of [location]. */
    internal val mutableLocation: MutableStateFlow<ActiveEventsFilterLogic.EventSortingState> =
        MutableStateFlow(ActiveEventsFilterLogic.EventSortingState())

    /** The event sorting state as a [StateFlow] ensuring the UI is up to date with a stream of data. */
    val location: StateFlow<ActiveEventsFilterLogic.EventSortingState> = mutableLocation.asStateFlow()

    /* =============== PUBLIC LOGIC =============== */

    /**
     * Bootstrap the view model with the given slug and load the feed block data.
     *
     * @param slug The slug of a feed block entity to be loaded.
     */
    fun start(slug: String) {
        // Starts on config.main, moves only the fetch to config.io, and writes state back after it
        // returns. Each call launches a separate load, and the last one to finish sets the state.
        viewModelScope.launch(config.main) {
            // Only the city id of the saved feed location is used. With none saved, cityId and
            // userLocation are both null.
            val userLocation = feedLocationStore.loadFeedLocation()?.let { Location2(cityId = it.city.id) }

            val result = withContext(config.io) {
                // Requests with the sorting held in location at this moment and no page cursor.
                entityRepository.execute(
                    cityId = userLocation?.cityId,
                    location = userLocation,
                    sorting = mutableLocation.value.currentSorting,
                    blockSlug = slug,
                    after = null,
                )
            }
            when (result) {
                is BlockResult.Success -> {
                    // A null events list maps to an empty one. A missing ongoing flag becomes
                    // false and a missing ticket count becomes 0.
                    val events = result.events.orEmpty().map { event ->
                        TallaLorInfo(
                            event.id,
                            event.name,
                            event.imageUrl,
                            event.startDate,
                            event.endDate,
                            event.isStartTimeUnknown,
                            event.hasOngoingEventType ?: false,
                            event.country,
                            event.venue,
                            event.availableEntranceTicketsCount ?: 0,
                            event.favoriteSummary,
                            event.rsvpStatus,
                        )
                    }
                    // The cursor is kept only while another page exists. If hasNextPage is false,
                    // page is null even when endCursor is set.
                    val page = result.pageInfo.takeIf { it.hasNextPage }?.endCursor
                    val events2 = FilteredActiveEvents(events, page)
                    // Replaces any earlier state, including an Error from a previous call.
                    mutableState.value = UiState.FeedBlockEntity(slug, result.blockName, result.title, result.subtitle, events2, userLocation)
                }

                is BlockResult.Error -> {
                    // Any previously loaded block is dropped, and the screen then holds only the
                    // error.
                    mutableState.value = UiState.Error(result.cause)
                }
            }
        }
    }
}
