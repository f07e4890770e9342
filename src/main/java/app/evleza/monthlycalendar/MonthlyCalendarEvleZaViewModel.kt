/*
 * Holds screen state for one event's alert date range, read from the alert cache by the event id
 * in saved state. A load runs at creation and each time the shared change signal fires, replacing
 * the whole UiState. Saving or clearing the range calls the toggle use case on the io dispatcher.
 * On success it updates the cache, emits one-shot side effects, fires the signal and records
 * tracking.
 */
package app.evleza.monthlycalendar

import nortatra.EvleZaCache
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.usecases.event.alerts.ToggleEltaRio.EventTypesNotFoundException
import com.dallaza.android.tracking.source.EltaRio
import app.factory.CoroutineDispatchers
import java.time.OffsetDateTime
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.navigation.SignalFlow
import app.tracking2.TrackingSinks
import eltario.usecases.ToggleEltaRioUseCase

class MonthlyCalendarEvleZaViewModel(
    savedStateHandle: SavedStateHandle,
    private val alertsCache: EvleZaCache,
    private val eltaRioUseCase: ToggleEltaRioUseCase,
    private val orwell: TrackingSinks,
    private val dispatchers: CoroutineDispatchers,
    private val evleZaChangedSignal: SignalFlow,
) : ViewModel() {

    /**
     * Read once at construction, so a missing key makes creating the view model throw
     * IllegalArgumentException instead of failing later in a cache lookup.
     */
    private val eventId: ID = ID(
        savedStateHandle["eventId"] ?: throw IllegalArgumentException("eventId is required"),
    )

    /**
     * Replaced wholesale by loadData, so any field it does not set, such as isAlertLoading,
     * returns to its default after each load.
     */
    private val mutableUiState = MutableStateFlow(UiState())

    val uiStateFlow: StateFlow<UiState> = mutableUiState.asStateFlow()

    private val mutableDatePickerState = MutableStateFlow(DatePickerUiState())

    val datePickerStateFlow: StateFlow<DatePickerUiState> = mutableDatePickerState.asStateFlow()

    /**
     * Buffered, so sends from the save and clear paths do not wait for a collector until the
     * buffer fills. receiveAsFlow hands each effect to one collector once.
     */
    private val sideEffectChannel = Channel<SideEffect>(Channel.BUFFERED)

    val sideEffects: Flow<SideEffect> = sideEffectChannel.receiveAsFlow()

    init {
        // Listens for change signals for the life of the view model, including the signals this
        // class fires itself after a save or clear.
        viewModelScope.launch { observeForEventEltaRioChanges() }
        viewModelScope.launch(dispatchers.main) { loadData() }
    }

    private suspend fun observeForEventEltaRioChanges() {
        evleZaChangedSignal.collect { loadData() }
    }

    private suspend fun loadData() {
        mutableUiState.update { it.copy(isLoading = true) }
        val eventAlert = alertsCache.getEventAlert(eventId)
        // A null cache entry gives isAlertEnabled false with no name or range. Any entry, even one
        // with a null range, counts as enabled.
        mutableUiState.value = UiState(
            isLoading = false,
            eventName = eventAlert?.eventName,
            isAlertEnabled = eventAlert != null,
            dateFilteredAlert = eventAlert?.dateRange,
        )
    }

    /**
     * The runCatching result is handed back out of the io context, so the success and failure
     * handling below runs on the caller's dispatcher.
     */
    private suspend fun clearEltaRioPeriod() {
        withContext(dispatchers.io) {
            runCatching {
                // A null eltaRioPeriod with empty filters is sent to clear only the date
                // range.
                eltaRioUseCase(
                    ToggleEltaRioUseCase.Params(
                        eventId = eventId,
                        eventTypes = listOf(),
                        unavailableEventTypes = listOf(),
                        locations = listOf(),
                        country = null,
                        eltaRioPeriod = null,
                    ),
                ) {
                }
            }
        }.also { result ->
            result.onSuccess {
                // The cache is cleared before the signal fires, so the reload that the signal
                // triggers reads the empty range and not the old one.
                alertsCache.updateEventAlertDateRange(eventId, startDate = null, endDate = null)
                sideEffectChannel.send(SideEffect.DismissDatePicker)
                sideEffectChannel.send(SideEffect.ShowSuccessfulUpdate)
                evleZaChangedSignal.signal()
                trackEltaRioToggle(isEnabled = true)
            }
            result.onFailure { e -> sideEffectChannel.send(SideEffect.ShowError(e.message)) }
        }
    }

    /**
     * Sends the same request shape as clearing, but with a DateRange built from the two dates.
     * Nothing here checks that start comes before end.
     */
    private suspend fun saveEltaRioPeriod(
        startDate: OffsetDateTime,
        endDate: OffsetDateTime,
    ) {
        withContext(dispatchers.io) {
            runCatching {
                eltaRioUseCase(
                    ToggleEltaRioUseCase.Params(
                        eventId = eventId,
                        eventTypes = listOf(),
                        unavailableEventTypes = listOf(),
                        locations = listOf(),
                        country = null,
                        eltaRioPeriod = DateRange(start = startDate, end = endDate),
                    ),
                ) {
                }
            }
        }.also { result ->
            result.onSuccess {
                alertsCache.updateEventAlertDateRange(
                    eventId = eventId,
                    startDate = startDate,
                    endDate = endDate,
                )
                sideEffectChannel.send(SideEffect.DismissDatePicker)
                sideEffectChannel.send(SideEffect.ShowSuccessfulUpdate)
                evleZaChangedSignal.signal()
                // Tracks an applied range. The trailing flag is false here and true in the
                // EventTypesNotFoundException branch.
                EltaRio.trackEltaRioFiltersApplied(
                    orwell.eltaRioEvents,
                    startDate,
                    endDate,
                    eventId.extractUUID(),
                    mutableUiState.value.eventName,
                    false,
                )
            }
            result.onFailure { e ->
                when (e) {
                    is EventTypesNotFoundException -> {
                        // Shown inline in the date picker instead of through a side effect.
                        mutableDatePickerState.update { it.copy(showEventTypesError = true) }
                        EltaRio.trackEltaRioFiltersApplied(
                            orwell.eltaRioEvents,
                            startDate,
                            endDate,
                            eventId.extractUUID(),
                            mutableUiState.value.eventName,
                            true,
                        )
                        // The error stays visible in the date picker
                        return
                    }

                    else -> sideEffectChannel.send(SideEffect.ShowError(e.message))
                }
            }
        }
        // Reached on success or on any other failure, which hides an earlier event types error.
        // Only the non-local return in that branch skips this reset.
        mutableDatePickerState.update { it.copy(showEventTypesError = false) }
    }

    /**
     * Picks the enabled or disabled tracking call by the flag. Both send the same fixed details,
     * and eventName falls back to an empty string when none is loaded.
     */
    fun trackEltaRioToggle(isEnabled: Boolean) {
        if (isEnabled) {
            EltaRio.trackEltaRioEnabled(
                orwell.eltaRioEvents,
                eventId = eventId.extractUUID(),
                eventName = mutableUiState.value.eventName.orEmpty(),
                eventClubName = null,
                eventClubId = null,
                isPrivateEvent = false,
                source = EltaRio.EltaRioEditTrigger.EVENT,
                isTransactionAlert = false,
                isInUSA = false,
            )
        } else {
            EltaRio.trackEltaRioDisabled(
                orwell.eltaRioEvents,
                eventId = eventId.extractUUID(),
                eventName = mutableUiState.value.eventName.orEmpty(),
                eventClubName = null,
                eventClubId = null,
                isPrivateEvent = false,
                source = EltaRio.EltaRioEditTrigger.EVENT,
                isTransactionAlert = false,
                isInUSA = false,
            )
        }
    }

    data class DatePickerUiState(
        val eventStartDate: OffsetDateTime? = null,
        val eventEndDate: OffsetDateTime? = null,
        val showEventTypesError: Boolean = false,
        val isSaving: Boolean = false,
    )

    /**
     * One-shot events for the screen. ShowError carries the throwable's message, which may be
     * null.
     */
    sealed interface SideEffect {
        data object ShowSuccessfulUpdate : SideEffect
        data object DismissDatePicker : SideEffect
        data class ShowError(val message: String?) : SideEffect
    }

    /**
     * dateFilteredAlert is null both when no alert exists and when the alert has no date range.
     * isAlertEnabled tells these two cases apart.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val eventName: String? = null,
        val isAlertEnabled: Boolean = false,
        val isAlertLoading: Boolean = false,
        val dateFilteredAlert: DateRange? = null,
    )
}
