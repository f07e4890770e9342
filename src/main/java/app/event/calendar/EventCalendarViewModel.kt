/*
 * Shows an event's months as a paged calendar. start fetches the ticket types and the first page
 * of months, then loadNextMonth and loadPreviousMonth move an index through the loaded months,
 * fetching the next page by cursor when the index passes the end. All screen state is one
 * StateFlow holding Loading, Calendar or Error, and each step replaces it with a copy of a
 * Calendar value. A failed first load becomes Error, while a failed later page keeps the calendar
 * and sends the exception on a one-off flow.
 */
package app.event.calendar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.eventtickets.CategorizedTicketTypes
import app.eventtickets.EventMonth
import app.factory.CoroutineDispatchers
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.id.ID
import event.usecase.GetEventMonths
import event.usecase.GetEventTicketTypesImpl
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class EventCalendarViewModel(
    private val monthsRepository: GetEventMonths,
    private val summaryRepository: GetEventTicketTypesImpl,
    private val dispatcher: CoroutineDispatchers,
    internal val orwell: TrackingSinks,
) : ViewModel() {

    /**
     * Remembered so that a repeated start for the same event can be skipped and page fetches know
     * which event to ask for.
     */
    internal var eventId: ID? = null

    private val mutableState = MutableStateFlow<UiState>(UiState.Loading)

    val state: StateFlow<UiState> = mutableState.asStateFlow()

    /**
     * With replay 0 an emitted exception reaches only the collectors present at that moment and is
     * not kept for later ones.
     */
    private val effects = MutableSharedFlow<Exception>(replay = 0)

    internal var requestCount = 0

    internal var lastMonthIndex = 0

    fun start(eventId: ID) {
        // Only a shown calendar for the same id skips the call; a Loading or Error state for that
        // id loads again.
        if (this.eventId == eventId && state.value is UiState.Calendar) return
        this.eventId = eventId

        viewModelScope.launch(dispatcher.main) {
            loadInitialMonths(eventId)
        }
    }

    /** The calendar's next month: shown if loaded, else the next page of months is loaded. */
    fun loadNextMonth() {
        // Does nothing until a calendar is shown and an event id has been set.
        val loadedState = state.value as? UiState.Calendar ?: return
        val eventId = eventId ?: return
        val monthIndex = loadedState.currentMonthIndex + 1
        // Example: with 3 months loaded and index 2, monthIndex 3 is not below 3, so a page is
        // fetched only if more exist and none is already being fetched.
        if (monthIndex < loadedState.months.size) {
            updateMonthIndex(loadedState, monthIndex)
        } else if (loadedState.hasMoreMonths && !loadedState.isLoadingNextMonth) {
            viewModelScope.launch(dispatcher.main) { navigateToNextMonth(loadedState, eventId, monthIndex) }
        }
    }

    fun loadPreviousMonth() {
        val loadedState = state.value as? UiState.Calendar ?: return
        if (loadedState.currentMonthIndex > 0) navigateToPreviousMonth(loadedState)
    }

    private suspend fun loadInitialMonths(eventId: ID) {
        mutableState.value = UiState.Loading

        val currentState = state.value as? UiState.Calendar

        // If the ticket type fetch fails, empty categories are used, so the month request still
        // runs, without a type filter.
        val ticketTypes = currentState?.ticketTypes
            ?: summaryRepository.execute(eventId).getOrNull()
            ?: CategorizedTicketTypes(emptyList(), emptyList())

        // Only filter on the entrance ticket types when other ticket types exist as well
        val nonEntranceTicketTypes = ticketTypes.nonEntranceTicketTypes
        // Example: entrance types A and B plus one other type select [A, B]; with entrance types
        // only, nothing is selected and types is sent as null.
        val selectedTicketTypeIds = if (nonEntranceTicketTypes.isNotEmpty()) {
            ticketTypes.entranceTicketTypes.map { it.id }
        } else {
            emptyList()
        }

        // The first page uses a null cursor, and on success the index starts at 0; a failure that
        // is not an Exception is wrapped in one.
        monthsRepository
            .execute(
                eventId = eventId,
                cursor = null,
                types = selectedTicketTypeIds.takeIf { it.isNotEmpty() },
            )
            .onSuccess { response ->
                mutableState.value = UiState.Calendar(
                    months = response.items,
                    currentMonthIndex = 0,
                    hasMoreMonths = response.pageInfo.hasNextPage,
                    endCursor = response.pageInfo.endCursor,
                    isLoadingNextMonth = false,
                    isReloadingMonths = false,
                    ticketTypes = ticketTypes,
                    selectedTicketTypeIds = selectedTicketTypeIds,
                )
            }
            .onFailure { throwable ->
                mutableState.value = UiState.Error(throwable as? Exception ?: Exception(throwable))
            }
    }

    private suspend fun navigateToNextMonth(
        loadedState: UiState.Calendar,
        eventId: ID,
        monthIndex: Int,
    ) {
        // Set before the request suspends so that loadNextMonth will not start a second fetch
        // while this one runs.
        mutableState.value = loadedState.copy(isLoadingNextMonth = true)

        // The result is built from loadedState as captured before the request. New months are
        // appended and monthIndex points at the first of them.
        monthsRepository
            .execute(
                eventId = eventId,
                cursor = loadedState.endCursor,
                types = loadedState.selectedTicketTypeIds?.takeIf { it.isNotEmpty() },
            )
            .onSuccess { response ->
                mutableState.value = loadedState.copy(
                    months = loadedState.months.plus(response.items),
                    currentMonthIndex = monthIndex,
                    hasMoreMonths = response.pageInfo.hasNextPage,
                    endCursor = response.pageInfo.endCursor,
                    isLoadingNextMonth = false,
                )
            }
            .onFailure { throwable ->
                mutableState.value = loadedState.copy(isLoadingNextMonth = false)
                // The calendar stays shown with the flag cleared, so the user can try again.
                effects.emit(throwable as? Exception ?: Exception(throwable))
            }
    }

    private fun updateMonthIndex(loadedState: UiState.Calendar, monthIndex: Int) {
        mutableState.value = loadedState.copy(currentMonthIndex = monthIndex)
    }

    private fun navigateToPreviousMonth(loadedState: UiState.Calendar) {
        // The caller only calls this when the index is above 0, so the index never becomes
        // negative.
        mutableState.value = loadedState.copy(currentMonthIndex = loadedState.currentMonthIndex - 1)
    }

    sealed interface UiState {
        data object Loading : UiState

        /**
         * endCursor is sent as the cursor for the next page, and selectedTicketTypeIds filters
         * every page request.
         */
        data class Calendar(
            val months: List<EventMonth>,
            val currentMonthIndex: Int,
            val hasMoreMonths: Boolean,
            val endCursor: String?,
            val isLoadingNextMonth: Boolean,
            val isReloadingMonths: Boolean,
            val ticketTypes: CategorizedTicketTypes?,
            val selectedTicketTypeIds: List<ID>?,
        ) : UiState

        data class Error(val cause: Exception) : UiState
    }
}
