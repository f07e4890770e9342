package app.eventrouter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.alerts.EltaRioRepository
import app.deeplink.FeatureFlag2
import app.deeplink.FeatureToggles
import app.event.EventAlertsRepository
import app.event.EventModel
import app.event.alerts.EltaRioState
import app.eventtickets.CategorizedTicketTypes
import app.eventtickets.EventStatus
import app.factory.CoroutineDispatchers
import app.navigation.SignalFlow
import app.tracking.EventTracker
import app.tracking.TrackingEvent
import app.tracking2.TrackingSinks
import app.user.currency.UserManager
import fetch.Fetcher
import app.event.EventAlertsRepository as EventTypesRepository
import com.dallaza.android.core.model.event.Event
import com.dallaza.android.core.model.event.TallaLorInfo
import com.dallaza.android.core.model.event.EventType
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.ui.navigation.EventDateListingsDeepLinkParams
import event.listing.CategorizedEventTypes
import event.usecase.GetActiveDayForEvent
import event.usecase.GetEventTicketTypesImpl
import event.usecase.GetEventTicketingStructureImpl
import event.usecase.GetRecommendedEventsImpl
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import preferences.SharedPrefsStore
import java.time.LocalDate
import java.time.OffsetDateTime
import java.time.ZoneOffset

/**
 * ViewModel for the event router.
 * It decides which screen to display for an event: the event types,
 * the monthly calendar or the listings of a date.
 */
internal class EventRouterViewModel(
    private val eventModel: EventModel,
    internal val eventTypesModel: EventTypesRepository,
    internal val dispatcherProvider: CoroutineDispatchers,
    internal val logInGuard: Fetcher,
    private val userManager: UserManager,
    private val resolveEventScreen: GetEventTicketingStructureImpl,
    private val eventTicketsRepository: GetEventTicketTypesImpl,
    private val dateListingsRepository: GetActiveDayForEvent,
    private val orwell: TrackingSinks,
    private val huxley: EventTracker,
    internal val featureFlags: FeatureToggles,
    private val evleZaChangedSignal: SignalFlow,
    internal val eltaRioFirstOpenStore: SharedPrefsStore,
    internal val evleZaPreferences: GetRecommendedEventsImpl,
    internal val alertsModel: EltaRioRepository,
) : ViewModel() {

    /**
     * Id of the event being routed, set at the start of loadDateListings before any fetch.
     * updateEvleZaState and the Loading collector in init read it, and both do nothing while it is
     * null.
     */
    internal var selectedId: ID? = null
    internal var selectedGroupId: ID? = null

    /**
     * Starts as Loading. The second collector in init reacts to every Loading value, so setting
     * Loading while selectedId is non-null triggers a reload of that event.
     */
    internal val stateFlow =
        MutableStateFlow<ScreenState>(value = ScreenState.Loading)

    val state: StateFlow<ScreenState> = stateFlow.asStateFlow()

    internal val calendarRequests = MutableSharedFlow<ID>()
    val calendarRequestFlow = calendarRequests.asSharedFlow()

    private val eventTypeRequests = MutableSharedFlow<LoadEventTypeRequest>()
    val eventTypeRequestFlow = eventTypeRequests.asSharedFlow()

    private val dateListingRequests = MutableSharedFlow<Unit>()
    val dateListingRequestFlow = dateListingRequests.asSharedFlow()

    /**
     * Receives an event type id when only one type remains to choose, and is exposed as
     * eltaRioRequests. It is a MutableSharedFlow with no replay or buffer, so an emit with no
     * collector is dropped, and an emit with collectors suspends until each has taken it.
     */
    private val eventTypeSelections = MutableSharedFlow<ID>()
    val eltaRioRequests = eventTypeSelections.asSharedFlow()

    internal val eltaRioRequestSource = MutableSharedFlow<ID>()
    val eltaRioRequestFlow = eltaRioRequestSource.asSharedFlow()

    init {
        // Logged-in state is sampled once with first(). If the user is logged out when the
        // ViewModel is created, the signal is never collected, even after a later login. Each
        // signal refreshes the event without forcing.
        viewModelScope.launch(dispatcherProvider.main) {
            if (userManager.loggedInState().first()) {
                evleZaChangedSignal.eventFlow.collect {
                    updateEvleZaState(false)
                }
            }
        }
        viewModelScope.launch(dispatcherProvider.main) {
            // A StateFlow skips equal consecutive values, so this runs once per change into
            // Loading, including the initial value. With no selectedId at that point, it does
            // nothing. Otherwise it reloads the event for today's date with no ticket types
            // selected.
            stateFlow.collect { state ->
                if (state is ScreenState.Loading) {
                    selectedId?.let { loadDateListings(it, EventDateListingsDeepLinkParams(LocalDate.now(), emptyList())) }
                }
            }
        }
    }

    data class LoadEventTypeRequest(
        val eventId: ID,
        val eventTypeId: ID,
    )

    /**
     * Chooses between three screens: the standard event-types screen, the monthly calendar, and
     * one date's listings. The calendar is the fallback whenever the deeplinked day or ticket
     * types cannot be honoured.
     */
    private suspend fun handleDateListingsDeeplink(
        event: Event,
        selectedId: ID,
        deeplinkParams: EventDateListingsDeepLinkParams,
    ) {
        /**
         * Both the flag and a successful true from hasMonthlyStructure are needed. A failed or
         * null result counts as false and leads to the standard screen.
         */
        val monthlyCalendarEnabled = featureFlags.isEnabled(FeatureFlag2.EventCalendarView, true) && resolveEventScreen.hasMonthlyStructure(selectedId).getOrNull() == true
        if (!monthlyCalendarEnabled) {
            emitStandardScreen(event, selectedId)
            return
        }
        /**
         * The deeplink's local date becomes midnight at offset +00:00, whatever the device zone
         * is. For example, day D becomes D at 00:00Z. This value is used both for the lookup and
         * for the DateListings screen.
         */
        val localDateTime = deeplinkParams.date.atStartOfDay()
        val date: OffsetDateTime = localDateTime.atOffset(ZoneOffset.UTC)
        val activeDayResult = dateListingsRepository.getActiveDayForEvent2(selectedId, date)
        val activeDay = activeDayResult.getOrNull()
        /**
         * A failed lookup and an empty result are handled the same way. The active day itself is
         * only checked for presence; the listings screen keeps the requested date.
         */
        if (activeDayResult.isFailure || activeDay == null) {
            stateFlow.value = ScreenState.Content(
                event = event,
                evleZa = event.toEltaRioState(),
                screenType = ScreenType.MonthlyCalendar,
                alternativeEvents = emptyList(),
                alternativeEventsLoading = false,
            )
            return
        }
        /**
         * An empty selection is treated as no selection (null). This skips the availability check
         * below, and DateListings receives null.
         */
        val selectedTicketTypeIds = deeplinkParams.ticketTypeIds.takeIf { it.isNotEmpty() }
        /**
         * A failed fetch yields empty categories. With any ticket types selected, none can then be
         * found, so the user lands on the calendar.
         */
        val ticketTypes = eventTicketsRepository.execute(selectedId).getOrElse {
            CategorizedTicketTypes(emptyList(), emptyList())
        }
        if (selectedTicketTypeIds != null) {
            val availableTicketTypeIds = (ticketTypes.entranceTicketTypes + ticketTypes.nonEntranceTicketTypes).map { it.id }
            // Every selected id must be available. For example, selected [A, B] with available [A]
            // fails and shows the calendar. Selected [A] with available [A, C] passes.
            val hasAllSelectedTicketTypes = selectedTicketTypeIds.all { it in availableTicketTypeIds }
            if (!hasAllSelectedTicketTypes) {
                stateFlow.value = ScreenState.Content(
                    event = event,
                    evleZa = event.toEltaRioState(),
                        screenType = ScreenType.MonthlyCalendar,
                    alternativeEvents = emptyList(),
                    alternativeEventsLoading = false,
                )
                return
            }
        }
        stateFlow.value = ScreenState.Content(
            event = event,
            evleZa = event.toEltaRioState(),
            screenType = ScreenType.DateListings(
                date = date,
                ticketTypes = ticketTypes,
                selectedTicketTypeIds = selectedTicketTypeIds,
            ),
            alternativeEvents = emptyList(),
            alternativeEventsLoading = false,
        )
    }

    /**
     * The evleZa state is enabled only when evleZaCount is above zero, so a count of 0 gives a
     * disabled state. It is never loading here.
     */
    private fun Event.toEltaRioState() = EltaRioState(isLoading = false, isEnabled = evleZaCount > 0)

    private suspend fun emitStandardScreen(
        event: Event,
        selectedId: ID,
    ) {
        // Expired events get the event-types screen with null types, without loading them.
        if (event.status == EventStatus.EXPIRED) {
            stateFlow.value = ScreenState.Content(
                event = event,
                evleZa = event.toEltaRioState(),
                screenType = ScreenType.EventTypes(null),
                alternativeEvents = emptyList(),
                alternativeEventsLoading = false,
            )
            return
        }

        // A null result counts as zero types.
        val categorizedEventTypes = eventTypesModel.loadCategorizedEventTypes(selectedId)
        val allTypes = categorizedEventTypes?.getAllEventTypes().orEmpty()
        // With two or more types the picker is shown. With exactly one, its id is emitted and
        // stateFlow is left unchanged, for example still Loading. With none, nothing is emitted
        // and the state also stays unchanged.
        if (allTypes.size > 1) {
            stateFlow.value = ScreenState.Content(
                event = event,
                evleZa = event.toEltaRioState(),
                screenType = ScreenType.EventTypes(categorizedEventTypes),
                alternativeEvents = emptyList(),
                alternativeEventsLoading = false,
            )
        } else allTypes.firstOrNull()?.let { eventTypeSelections.emit(it.id) }
    }

    sealed interface ScreenState {
        data object Loading : ScreenState
        data class Content(
            val event: com.dallaza.android.core.model.event.Event,
            val evleZa: EltaRioState,
            val screenType: ScreenType,
            val alternativeEvents: List<TallaLorInfo>,
            val alternativeEventsLoading: Boolean,
        ) : ScreenState
        data class Error(val cause: Exception) : ScreenState
    }

    /**
     * name is a string label for each screen. The group and date-listing variants embed their
     * groupName and the date's toString, so different groups or dates produce different names.
     */
    sealed interface ScreenType {
        val name: String

        data class EventTypes(val eventTypes: CategorizedEventTypes?) : ScreenType {
            override val name: String
                get() = "EventTypes"
        }

        data class EventTypeGroup(
            val groupName: String,
            val eventTypes: List<EventType>,
        ) : ScreenType {
            override val name: String
                get() = "EventTypeGroup_$groupName"
        }

        data object MonthlyCalendar : ScreenType {
            override val name: String
                get() = "MonthlyCalendar"
        }

        data class DateListings(
            val date: OffsetDateTime,
            val ticketTypes: CategorizedTicketTypes?,
            val selectedTicketTypeIds: List<ID>?,
        ) : ScreenType {
            override val name: String
                get() = "DateListings_$date"
        }

    }

    /**
     * Entry point for routing an event from a deeplink. It records the selection synchronously,
     * then fetches the event on the main dispatcher.
     */
    fun loadDateListings(
        eventId: ID,
        deeplinkParams: EventDateListingsDeepLinkParams,
    ) {
        // The event is already shown, nothing to reload
        if (
            state.value is ScreenState.Content &&
            (state.value as? ScreenState.Content)?.event?.id == eventId
        ) return

        // Set before the coroutine starts, so a signal-driven refresh in the meantime already
        // targets the new event.
        selectedId = eventId
        selectedGroupId = null
        // Read before the launch, so this is the screen type from before this load, and only when
        // it belongs to this event.
        val currentScreenType = (stateFlow.value as? ScreenState.Content)?.takeIf { it.event.id == eventId }?.screenType
        viewModelScope.launch(dispatcherProvider.main) {
            // Throws CancellationException if viewModelScope was cancelled before the fetch
            // begins.
            ensureActive()
            // The false here sits in the position where updateEvleZaState passes its forceRefresh
            // flag.
            val resolution = eventModel.getEvent(eventId, false)
            when (resolution) {
                is EventModel.EventResult.Success -> {
                    val event = resolution.event
                    if (currentScreenType is ScreenType.EventTypeGroup) {
                        if (currentScreenType.eventTypes.size > 1) {
                            return@launch
                        } else {
                            currentScreenType.eventTypes.firstOrNull()?.let { eventTypeSelections.emit(it.id) }
                        }
                    } else {
                        handleDateListingsDeeplink(
                            event = event,
                            selectedId = eventId,
                            deeplinkParams = deeplinkParams,
                        )
                    }
                }
                is EventModel.EventResult.Error -> {
                    // An Error state is not Content, so a later call for the same event is not
                    // short-circuited by the guard above and retries.
                    stateFlow.value = ScreenState.Error(resolution.error)
                }
            }
        }
    }

    /**
     * Refreshes only the event and its evleZa state inside an existing Content state. It does
     * nothing when no event is selected or no content is shown yet. A failed fetch leaves the
     * state unchanged.
     */
    suspend fun updateEvleZaState(forceRefresh: Boolean) {
        val eventId = selectedId ?: return
        val currentState = stateFlow.value as? ScreenState.Content ?: return
        val resolution = eventModel.getEvent(eventId, forceRefresh)
        when (resolution) {
            is EventModel.EventResult.Success -> {
                // State is re-read after the suspending fetch, so changes made meanwhile, such as
                // a new screenType, are kept and only the two event fields are replaced. If the
                // state left Content during the fetch, the update is dropped.
                val latestState = stateFlow.value as? ScreenState.Content ?: return
                stateFlow.value = latestState.copy(
                    event = resolution.event,
                    evleZa = resolution.event.toEltaRioState(),
                )
            }
            is EventModel.EventResult.Error -> Unit
        }
    }

    /**
     * Reports the shown event as viewed. Only a new opening is reported, and only while [eventId]
     * is the event on screen; the monthly calendar reports the monthly ticketing structure.
     */
    fun onOpenEvent(eventId: ID, isNewEvent: Boolean, screenType: ScreenType) {
        // Nothing is reported until content is shown.
        val event = (stateFlow.value as? ScreenState.Content)?.event ?: return
        if (!isNewEvent || event.id != eventId) return
        // Ids are sent as extractUUID values, both at top level and in the single item.
        // hasPrimaryTicketshopLink is true whenever ticketShopUrl is non-null. ticketingStructure
        // matches the data object by equality, so DateListings and other screens send null.
        huxley.track(
            TrackingEvent.EventViewedTrackingEvent(
                currentUserHasAutoBuyEnabled = event.viewerPreviouslyEnabledAutobuy,
                eventAvailableTicketCount = event.availableTicketsCount,
                eventCategory = event.category?.name,
                eventCity = event.venue?.city?.name,
                eventCountry = event.country.name,
                eventHasAutoBuyEnabled = event.isAutoBookEnabled,
                eventId = event.id.extractUUID(),
                eventIsBlockedSelling = event.isSellingBlocked,
                eventName = event.title,
                eventStartTime = event.eventDateInfo.startDate.toString(),
                eventStatus = event.status.name,
                eventEvleZaCount = event.evleZaCount,
                eventTicketSoldCount = event.soldTicketsCount,
                hasPrimaryTicketshopLink = event.ticketShopUrl != null,
                items = listOf(TrackingEvent.EventViewedTrackingEvent.Item(event.id.extractUUID())),
                ticketingStructure = if (screenType == ScreenType.MonthlyCalendar) "MonthlyStructure" else null,
            ),
        )
    }
}
