/*
 * Turns a listing model's state into UI state for a listing screen, and for visitors arriving from
 * a notification adds suggested alternative events. The init block starts three coroutines. The
 * first rebuilds Data from each repository emission, the second runs collectListingEvents, and the
 * third merges the alternatives list and its loading flag into the current Data. Calling start
 * sets the source and loads a listing, and the first Data after each start launches one
 * alternatives lookup. Buying reads the current Data and hands it to a continuation.
 */
package app.listing.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.deeplink.FeatureFlag
import app.deeplink.FeatureToggles
import app.eventtickets.EventCategory
import app.factory.CoroutineDispatchers
import experiments.isTreatment
import app.tracking.EventTracker
import app.tracking2.TrackingSinks
import app.user.currency.UserManager
import closedloop.ClosedLoopUiProvider
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.core.model.id.ID
import event.listing.EventResult
import event.usecase.GetEvent
import event.usecase.GetRecommendedEventsImpl
import eventfilter.toEventFilter
import fetch.Fetcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import listing.ListingModel
import app.ticket.listing2.ListingDetails as ListingResponse

class ListingViewModel(
        private val userManager: UserManager,
        internal val listingRepository: ListingModel,
        private val orwellRepository: TrackingSinks,
        private val huxleyRepository: EventTracker,
        private val closedLoopUiProvider: ClosedLoopUiProvider,
        private val logInGuard: Fetcher,
        val dispatcherProvider: CoroutineDispatchers,
        private val eventLoader: GetEvent,
        private val tileRepository: GetRecommendedEventsImpl,
        private val featureFlagConfig: FeatureToggles,
) : ViewModel() {
    /**
     * Set by start and compared with ALERT_SOURCE both when Data is built and when alternatives
     * are looked up.
     */
    private var source: String? = null
    /**
     * Makes the alternatives lookup run once per start instead of on every repository emission;
     * start resets it.
     */
    private var isStarted = false
    /**
     * Kept so that a later start can cancel a lookup still running for the previous listing.
     */
    private var loadJob: Job? = null
    private var showAlternatives = false

    private companion object {
        const val ALERT_SOURCE = "Notification"
        /**
         * Up to 12 events are requested and the current event is dropped, so at least 11
         * candidates remain to pick at most 6 from when all 12 come back.
         */
        const val ALTERNATIVES_LIMIT = 6
        const val ALTERNATIVES_SEARCH_SIZE = 12
    }

    /**
     * Set true before and false after listingRepository.load in start; loading exposes it
     * read-only.
     */
    internal val isLoading = MutableStateFlow(false)
    val loading: StateFlow<Boolean> = isLoading.asStateFlow()

    internal val mutableUiState =
            MutableStateFlow<ListingUiState>(ListingUiState.Empty)
    val uiState: StateFlow<ListingUiState> = mutableUiState.asStateFlow()

    /**
     * With no replay or buffer, emit waits until every current collector takes the value, and a
     * value emitted with no collector is lost.
     */
    internal val refreshEvents = MutableSharedFlow<AddToCartResult>()
    val refreshEventsFlow: SharedFlow<AddToCartResult> = refreshEvents.asSharedFlow()

    // Alternative events suggested when the requested tickets are sold out.
    private val alternativeEvents = MutableStateFlow<List<TallaLorInfo>>(emptyList())

    // True while alternative events are being loaded.
    private val addToCartState = MutableStateFlow(false)

    init {
        viewModelScope.launch(dispatcherProvider.main) {
            listingRepository.state.collect { modelState ->
                val response: ListingResponse = modelState.getListingResponse ?: return@collect
                // The alternatives fields are read from their flows so that a rebuild keeps
                // alternatives that were already loaded.
                mutableUiState.value =
                        ListingUiState.Data(
                                response = response,
                                translatedDescription = modelState.translatedDescription,
                                selectedTicketIDs = modelState.selectedTicketIDs.toList(),
                                sellerPriceNotice = modelState.sellerPriceNotice,
                                buyButtonEnabled = modelState.selectedTicketIDs.isNotEmpty(),
                                isFromNotification = source == ALERT_SOURCE,
                                alternativeEvents = alternativeEvents.value,
                                alternativeEventsLoading = addToCartState.value,
                        )
                if (!isStarted) {
                    isStarted = true
                    // Launched in the collector's own coroutine scope, so collection goes on while
                    // the lookup runs. The result lands in alternativeEvents, which the third
                    // coroutine merges into the state.
                    loadJob = launch {
                        alternativeEvents.value =
                                loadAlternatives(response.eventId, response.eventTypeId)
                    }
                }
            }
        }
        viewModelScope.launch(dispatcherProvider.main) { collectListingEvents() }
        viewModelScope.launch(dispatcherProvider.main) {
            // combine emits on a change to either flow. Only Data is updated, so a change that
            // arrives while the state is Empty or Error is picked up at the next rebuild, which
            // reads both flows' current values.
            combine(alternativeEvents, addToCartState) { events, loadingAlternatives ->
                events to loadingAlternatives
            }
                    .collect { (events, loadingAlternatives) ->
                        val state = mutableUiState.value
                        if (state is ListingUiState.Data) {
                            mutableUiState.value =
                                    state.copy(
                                            alternativeEvents = events,
                                            alternativeEventsLoading = loadingAlternatives,
                                    )
                        }
                    }
        }
    }

    // Alternatives are only offered to notification visitors of a sold-out concert.
    private suspend fun loadAlternatives(eventId: ID, eventTypeId: ID): List<TallaLorInfo> {
        if (source != ALERT_SOURCE) return emptyList()
        val result = eventLoader.execute(eventId)
        if (result !is EventResult.Success) return emptyList()
        val event = result.event
        // If the listing's event type is not among the event's types, availableTickets counts as
        // 0. For example, a missing type in CONCERTS counts as sold out.
        val type = result.eventTypes.items.firstOrNull { it.id == eventTypeId }
        val soldOutConcert =
                (type?.availableTickets ?: 0) == 0 && event.category == EventCategory.CONCERTS
        if (!soldOutConcert || !featureFlagConfig.isTreatment(FeatureFlag.ConcertAlternatives)) {
            return emptyList()
        }
        // The flag goes up only once a fetch will really happen. Lowering it in finally resets it
        // even when the fetch throws or is cancelled.
        addToCartState.emit(true)
        try {
            return fetchAlternativeEvents(event)
        } finally {
            addToCartState.emit(false)
        }
    }

    private suspend fun fetchAlternativeEvents(event: Event): List<TallaLorInfo> {
        val result = tileRepository.execute(event.toEventFilter(), ALTERNATIVES_SEARCH_SIZE)
        // A failed fetch gives an empty list, not an error state.
        val events = result.getOrNull() ?: emptyList()
        val alternatives = events.filter { it.id != event.eventId }.toMutableList()
        // Shuffling before take(6) means repeat visits can show a different subset of the
        // candidates.
        alternatives.shuffle()
        return alternatives.take(ALTERNATIVES_LIMIT)
    }

    fun start(listingId: ID, listingHash: String, source: String) {
        // All per-listing state is reset before loading, so the next Data from the repository
        // starts a fresh lookup.
        loadJob?.cancel()
        this.source = source
        isStarted = false
        showAlternatives = false
        viewModelScope.launch(dispatcherProvider.main) {
            // The emits run inside the launched coroutine, so they happen before load is called
            // and before its results reach the collector.
            alternativeEvents.emit(emptyList())
            addToCartState.emit(false)
            isLoading.emit(true)
            listingRepository.load(listingId, listingHash)
            isLoading.emit(false)
        }
    }

    /** Adds the selected tickets to the cart; the outcome comes out of [refreshEventsFlow]. */
    fun buySelectedTickets() {
        // Does nothing until listing data has loaded, because the continuation needs the Data
        // snapshot taken here.
        val state = uiState.value as? ListingUiState.Data ?: return
        viewModelScope.launch(dispatcherProvider.main) { BuySelectedTicketsContinuation(this@ListingViewModel, state)() }
    }

    /**
     * Delivered through refreshEventsFlow to report how adding to the cart ended.
     */
    sealed class AddToCartResult {
        data class AddToCartError(val error: Exception) : AddToCartResult()

        data object AddToCartSuccess : AddToCartResult()
    }

    sealed class ListingUiState {
        data class Data(
                val response: ListingResponse,
                val translatedDescription: String?,
                val selectedTicketIDs: List<ID>,
                val sellerPriceNotice: String?,
                val buyButtonEnabled: Boolean,
                val isFromNotification: Boolean,
                val alternativeEvents: List<TallaLorInfo>,
                val alternativeEventsLoading: Boolean,
        ) : ListingUiState() {
            /**
             * Only the button flag changes; every other field is copied unchanged.
             */
            fun withBuyButtonEnabled(enabled: Boolean) = copy(buyButtonEnabled = enabled)
        }

        data class Error(val error: Exception) : ListingUiState()

        /**
         * The initial state, which lasts until the repository supplies a listing response.
         */
        object Empty : ListingUiState()
    }
}
