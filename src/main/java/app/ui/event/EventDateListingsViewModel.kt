/*
 * Loads paged ticket listings for one event date and publishes them as a state flow that moves
 * between Loading, Ready and Error. start records the event and date, cancels any earlier load and
 * launches a first-page fetch on the io dispatcher. A successful first fetch also sends a tracking
 * event that lists the applied filters. Further pages and ticket type changes start from a Ready
 * state and use the cursor returned by the repository to append or replace listings.
 */
package app.ui.event

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.event.filters.EventDateFilters
import app.eventtickets.CategorizedTicketTypes
import app.eventtickets.ListingTileInfo
import app.factory.CoroutineDispatchers
import app.support.countryCodeForName
import app.tracking.TrackingEventType
import app.tracking2.TrackingSinks
import app.user.currency.PreferredCurrencyManager
import com.dallaza.android.core.model.Currency
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.id.ID
import event.usecase.GetEventListingsForDate
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.time.OffsetDateTime

class EventDateListingsViewModel(
    private val dispatchers: CoroutineDispatchers,
    private val listingsRepository: GetEventListingsForDate,
    private val preferredCurrencyManager: PreferredCurrencyManager,
    private val orwell: TrackingSinks
) : ViewModel() {
    sealed interface UiState {
        data object Loading : UiState
        /**
         * endCursor is passed back as the after argument to fetch the next page, and isLoadingMore
         * is true only while such a fetch is running.
         */
        data class Ready(
            val listings: List<ListingTileInfo>,
            val hasMoreListings: Boolean,
            val endCursor: String?,
            val isLoadingMore: Boolean,
            val preferredCurrency: Currency,
            val ticketTypes: CategorizedTicketTypes?,
            val selectedTicketTypeIds: List<ID>?
        ) : UiState

        data class Error(val cause: Exception) : UiState
    }

    /**
     * Starts as Loading, so collectors see Loading until the first fetch succeeds or fails.
     */
    private val mutableState = MutableStateFlow<UiState>(UiState.Loading)

    val state: StateFlow<UiState> = mutableState.asStateFlow()

    /**
     * Hold the arguments of the last start call and are compared against the Ready state to skip
     * repeat loads.
     */
    private var selectedEventId: ID? = null
    private var selectedDate: OffsetDateTime? = null
    private var loadJob: Job? = null

    fun start(
        eventId: ID,
        date: OffsetDateTime,
        event: Event,
        ticketTypes: CategorizedTicketTypes?,
        selectedTicketTypeIds: List<ID>?
    ) {
        // The skip applies only once Ready. A second identical start call while the first is still
        // Loading cancels it and loads again.
        val readyState = state.value as? UiState.Ready
        // Nothing to reload when the same date and ticket type selection is already shown
        if (
            selectedEventId == eventId &&
            selectedDate == date &&
            readyState != null &&
            readyState.ticketTypes == ticketTypes &&
            readyState.selectedTicketTypeIds == selectedTicketTypeIds
        ) return

        // These are set before launching, so the next start call compares against this request
        // even if the fetch is still running.
        selectedEventId = eventId
        selectedDate = date

        // Cancelling the earlier job keeps a slower, older response from replacing the state of a
        // newer request.
        loadJob?.cancel()
        loadJob = viewModelScope.launch(dispatchers.io) {
            loadListings(eventId, date, event, ticketTypes, selectedTicketTypeIds)
        }
    }

    private suspend fun loadListings(
        eventId: ID,
        date: OffsetDateTime,
        event: Event,
        ticketTypes: CategorizedTicketTypes?,
        selectedTicketTypeIds: List<ID>?
    ) {
        // Resets to Loading so a previous Ready or Error is not shown while the new date or filter
        // loads.
        mutableState.value = UiState.Loading
        // A null cursor requests the first page. An empty selection is sent as null, so an empty
        // list and null both fetch unfiltered listings.
        listingsRepository.execute(eventId, date, null, selectedTicketTypeIds?.takeIf { it.isNotEmpty() }).fold(
            onSuccess = {
                mutableState.value = UiState.Ready(
                    listings = it.listings,
                    hasMoreListings = it.pageInfo.hasNextPage,
                    endCursor = it.pageInfo.endCursor,
                    isLoadingMore = false,
                    preferredCurrency = preferredCurrencyManager.getPreferredCurrency(),
                    ticketTypes = ticketTypes,
                    selectedTicketTypeIds = selectedTicketTypeIds
                )
                val filteredTicketTypes = if (ticketTypes != null && selectedTicketTypeIds != null) {
                    // Merges entrance and non-entrance types and keeps those whose id is selected.
                    // For example, two selected ids matching two of five types yield those two
                    // types for the tracking payload.
                    ticketTypes.entranceTicketTypes
                        .plus(ticketTypes.nonEntranceTicketTypes)
                        .filter { selectedTicketTypeIds.contains(it.id) }
                } else {
                    // Without both the type catalogue and a selection, tracking reports no ticket
                    // type filter.
                    null
                }
                orwell.eventSink.send(
                    TrackingEventType("rudder_event"),
                    "Event Listings Viewed",
                    mapOf(
                        "eventId" to event.id.extractUUID(),
                        "eventTitle" to event.title,
                        "eventCountry" to event.country.name.countryCodeForName(),
                        "venueId" to event.venue?.id?.extractUUID(),
                        "venueName" to event.venue?.name,
                        "filtersApplied" to EventDateFilters.appliedFilters(date, filteredTicketTypes)
                    )
                )
            },
            onFailure = {
                // A load cancelled by a newer one leaves the state to that one.
                if (it is CancellationException) throw it
                mutableState.value =
                    UiState.Error(it as? Exception ?: Exception(it))
            }
        )
    }

    /**
     * Fetches the page after currentState.endCursor with the same ticket type filter and appends
     * it to the listings already shown.
     */
    private suspend fun loadMoreListings(
        currentState: UiState.Ready,
        eventId: ID,
        eventDate: OffsetDateTime
    ) {
        // Publishing isLoadingMore first lets the UI show progress while keeping the current
        // listings visible.
        mutableState.value = currentState.copy(isLoadingMore = true)
        val after = currentState.endCursor
        val selected = currentState.selectedTicketTypeIds
        listingsRepository.execute(
            eventId,
            eventDate,
            after,
            selected?.takeIf { it.isNotEmpty() }
        ).fold(
            onSuccess = {
                mutableState.value = currentState.copy(
                    listings = currentState.listings + it.listings,
                    hasMoreListings = it.pageInfo.hasNextPage,
                    endCursor = it.pageInfo.endCursor,
                    isLoadingMore = false
                )
            },
            onFailure = {
                mutableState.value = currentState.copy(isLoadingMore = false)
            }
        )
    }

    /**
     * Refetches from the first page with the new ids and replaces the listings. The state stays
     * Ready during the fetch rather than switching to Loading.
     */
    private suspend fun updateTicketTypeSelection(
        eventId: ID,
        eventDate: OffsetDateTime,
        ids: List<ID>,
        currentState: UiState.Ready
    ) {
        listingsRepository.execute(
            eventId,
            eventDate,
            null,
            ids.takeIf { it.isNotEmpty() }
        ).fold(
            onSuccess = {
                mutableState.value = currentState.copy(
                    listings = it.listings,
                    hasMoreListings = it.pageInfo.hasNextPage,
                    endCursor = it.pageInfo.endCursor,
                    selectedTicketTypeIds = ids
                )
            },
            onFailure = {
                mutableState.value = UiState.Error(it as? Exception ?: Exception(it))
            }
        )
    }
}
