/*
 * Holds the state of the alert options screen for one event type of one event. It loads the
 * event's alerts into a shared cache and mirrors each cache state into UiState. It writes date
 * filter changes through the toggle use case, then the cache, then the UI state and the change
 * signal. Failures leave the state unchanged and go out once as Event values.
 */
package app.ui.actions

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import app.navigation.SignalFlow
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.usecases.event.alerts.EventTypeAlert
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import nortatra.EvleZaCache
import eltario.usecases.ToggleEltaRioUseCase
import java.time.OffsetDateTime

class EltaRioOptionsViewModel(
    savedStateHandle: SavedStateHandle,
    private val alertsCache: EvleZaCache,
    private val alertsRepository: ToggleEltaRioUseCase,
    private val dispatchers: CoroutineDispatchers,
    private val evleZaChangedSignal: SignalFlow,
) : ViewModel() {

    /**
     * Both ids come from the navigation arguments, and a missing key throws during construction.
     */
    private val eventId = savedStateHandle.get<String>("eventId")
        ?.let { ID(it) }
        ?: throw IllegalArgumentException("eventId is required")

    private val eventTypeId = savedStateHandle.get<String>("eventTypeId")
        ?.let { ID(it) }
        ?: throw IllegalArgumentException("eventTypeId is required")

    /**
     * Starts as loading until the first non-null cache state arrives in loadData.
     */
    private val uiState = MutableStateFlow(UiState(isLoading = true))
    val state: StateFlow<UiState> = uiState.asStateFlow()

    /**
     * The buffered channel read through receiveAsFlow hands each error to one collector once,
     * instead of replaying it to new collectors.
     */
    private val event = Channel<Event>(Channel.BUFFERED)

    val events = event.receiveAsFlow()

    /**
     * Serialises updateAlertDates calls, so each request finishes its cache and state writes
     * before the next one starts.
     */
    private val updateMutex = Mutex()

    /**
     * The load and the collection run in separate coroutines, so collection is already waiting
     * while the load runs.
     */
    init {
        viewModelScope.launch { alertsCache.load(eventId) }

        viewModelScope.launch(dispatchers.main) { loadData() }
    }

    /**
     * Keeps collecting for as long as the scope lives. Each non-null cache state rebuilds these
     * fields, and other fields keep their values. The filter counts as enabled when either date is
     * set, so a start date with no end date gives true.
     */
    private suspend fun loadData() {
        alertsCache.eventAlertState
            .filterNotNull()
            .collect { alertsCache ->
                val eventType = alertsCache.event?.eventTypes
                    .orEmpty()
                    .firstOrNull { it.id == eventTypeId }

                // Null when this event type has no alert, which also clears both dates and turns
                // the filter off.
                val alert = alertsCache.alerts[eventTypeId]

                uiState.update { current ->
                    current.copy(
                        isLoading = false,
                        subtitle = eventType?.name,
                        alert = alert,
                        dateFilterEnabled = alert?.startDate != null || alert?.endDate != null,
                        startDate = alert?.startDate,
                        endDate = alert?.endDate,
                    )
                }
            }
    }

    /**
     * Turning the filter on only sets the local flag and sends nothing. Turning it off clears both
     * dates through the use case.
     */
    fun onDateFilterToggleChanged(enabled: Boolean) {
        if (enabled) {
            uiState.update { it.copy(dateFilterEnabled = true) }
        } else {
            updateAlertDates(null, null)
        }
    }

    /**
     * Always sends isOn = true with the given dates, so passing two nulls keeps the alert on but
     * removes its date range.
     */
    fun updateAlertDates(startDate: OffsetDateTime?, endDate: OffsetDateTime?) {
        viewModelScope.launch(dispatchers.main) {
            updateMutex.withLock {
                // The use case runs on the io dispatcher while the lock stays held.
                val result = withContext(dispatchers.io) {
                    alertsRepository.executeForEventType(
                        eventTypeId = eventTypeId,
                        isOn = true,
                        startDate = startDate,
                        endDate = endDate,
                    )
                }

                // The cache is written before the UI state and the signal, so it already holds the
                // new dates when the signal fires. On failure, no state changes.
                result.onSuccess {
                    // Update local cache
                    alertsCache.updateAlertDates(eventId, eventTypeId, startDate, endDate)

                    // Update UI state
                    uiState.update { current ->
                        current.copy(
                            startDate = startDate,
                            endDate = endDate,
                            dateFilterEnabled = startDate != null || endDate != null,
                        )
                    }

                    // Signal that alerts changed
                    evleZaChangedSignal.signal()
                }.onFailure { error ->
                    event.send(
                        Event.ShowError(
                            message = error.message,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Snapshot the screen renders. After the toggle is turned on but before dates are chosen,
     * dateFilterEnabled is true while both dates are still null.
     */
    data class UiState(
        val isLoading: Boolean = false,
        val subtitle: String? = null,
        val alert: EventTypeAlert? = null,
        val dateFilterEnabled: Boolean = false,
        val startDate: OffsetDateTime? = null,
        val endDate: OffsetDateTime? = null,
    )

    /**
     * One-shot effects for the screen; the ShowError message may be null.
     */
    sealed interface Event {
        data class ShowError(val message: String?) : Event
    }
}
