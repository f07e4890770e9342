/*
 * Backs a screen that lists the alerts of one named group within one event. The event id and group
 * name come from the saved state, and construction fails if either is missing. On creation it asks
 * the cache to load the event's alerts and starts collecting the cache's alert flow, which fills
 * UiState with the group's alerts. Errors and navigation requests go out as one-shot UiEvents
 * through a channel.
 */
package app.evleza.group

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import app.navigation.SignalFlow
import app.tracking2.TrackingSinks
import eltario.usecases.ToggleEltaRioUseCase
import nortatra.EvleZaCache
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.usecases.event.alerts.EventTypeAlert
import com.dallaza.android.tracking.source.EltaRio
import java.net.URLDecoder
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext

internal class EltaRioGroupViewModel(
    savedStateHandle: SavedStateHandle,
    private val alertsCache: EvleZaCache,
    private val evleZaUseCase: ToggleEltaRioUseCase,
    private val orwell: TrackingSinks,
    private val dispatchers: CoroutineDispatchers,
    private val evleZaChangedSignal: SignalFlow,
) : ViewModel() {

    private val eventId: ID = savedStateHandle.get<String>("eventId")?.let(::ID)
        ?: throw IllegalArgumentException("eventId is required")
    /**
     * The name is URL-decoded because it is the lookup key for the grouped alert maps, so
     * "Main%20Gate" or "Main+Gate" becomes "Main Gate".
     */
    private val groupName: String = savedStateHandle.get<String>("groupName")
        ?.let { URLDecoder.decode(it, "UTF-8") }
        ?: throw IllegalArgumentException("groupName is required")

    private val _uiState = MutableStateFlow(UiState(groupName = groupName))
    internal val uiStateFlow: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Buffering lets send usually return without waiting for a collector, and receiveAsFlow hands
     * each event to only one collector, once.
     */
    private val _events = Channel<UiEvent>(capacity = Channel.BUFFERED)
    internal val events: Flow<UiEvent> = _events.receiveAsFlow()

    private val mutex = Mutex()

    init {
        loadData()
        observeAlertsCache()
    }

    private fun loadData() {
        // Only failure is checked on the load result; alerts reach UiState through
        // observeAlertsCache.
        viewModelScope.launch(dispatchers.main) {
            _uiState.update { it.copy(isLoading = true) }
            try {
                withContext(dispatchers.io) {
                    // forceLoad = false lets the cache serve data it already holds instead of
                    // reloading.
                    alertsCache.getEventTypeAlerts(eventId, forceLoad = false)
                }.onFailure { _events.send(UiEvent.ShowError(it.message)) }
            } catch (e: Exception) {
                // Thrown exceptions are reported the same way as a returned failure, with a
                // possibly null message.
                _events.send(UiEvent.ShowError(e.message))
            } finally {
                // Runs on success, failure or cancellation, so the loading flag never stays set
                // after this coroutine ends.
                _uiState.update { it.copy(isLoading = false) }
            }
        }
    }

    private fun observeAlertsCache() {
        viewModelScope.launch {
            // Collection runs for the whole life of viewModelScope, so later cache updates also
            // refresh the list.
            alertsCache.eventAlertFlow.collect { eventTypeAlerts ->
                if (eventTypeAlerts != null) {
                    // Entrance groups are searched first, so a name found in both maps takes the
                    // entrance alerts; a name in neither gives an empty list.
                    val alerts = eventTypeAlerts.groupedEntranceAlerts[groupName]
                        ?: eventTypeAlerts.groupedNonEntranceAlerts[groupName]
                        ?: emptyList()
                    // The event name is taken from the first alert of any group, and is null when
                    // the event has no alerts.
                    val eventName = eventTypeAlerts.allAlerts().firstOrNull()?.eventName
                    // isLoading is cleared here too, so a cache emission can end loading before
                    // loadData's finally runs.
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            eventName = eventName,
                            alerts = alerts,
                        )
                    }
                }
            }
        }
    }

    internal fun onAlertClicked(alert: EventTypeAlert) {
        viewModelScope.launch {
            // Only the alert's eventTypeId is passed to the UI for navigation.
            _events.send(UiEvent.NavigateToOptions(alert.eventTypeId))
        }
    }

    /**
     * groupName is filled at construction from the decoded argument, so it is present before any
     * data loads.
     */
    internal data class UiState(
        val isLoading: Boolean = false,
        val groupName: String? = null,
        val eventName: String? = null,
        val alerts: List<EventTypeAlert> = emptyList(),
    )

    @Suppress("unused")
    internal sealed interface UiEvent {
        data class NavigateToOptions(val eventTypeId: ID) : UiEvent
        data class ShowError(val message: String?) : UiEvent
    }

    private companion object {
        /**
         * Picks the enabled or disabled tracking call from the flag. Both calls get the UUIDs
         * taken from the alert's ids, the EDIT_TYPES trigger, no marketplace location and
         * ignoreSync = false.
         */
        fun trackAlertToggle(
            viewModel: EltaRioGroupViewModel,
            alert: EventTypeAlert,
            enabled: Boolean,
        ) {
            val eventId = alert.eventId.extractUUID()
            val eventTypeId = alert.eventTypeId.extractUUID()
            if (enabled) {
                EltaRio.trackEltaRioEnabled(
                    tracker = viewModel.orwell.eltaRioEvents,
                    eventId = eventId,
                    eventName = alert.eventName,
                    eventTypeId = eventTypeId,
                    eventTypeName = alert.eventTypeName,
                    eventTypeIsOngoing = alert.eventTypeIsOngoing,
                    editTrigger = EltaRio.EltaRioEditTrigger.EDIT_TYPES,
                    marketplaceLocation = null,
                    ignoreSync = false,
                )
            } else {
                EltaRio.trackEltaRioDisabled(
                    tracker = viewModel.orwell.eltaRioEvents,
                    eventId = eventId,
                    eventName = alert.eventName,
                    eventTypeId = eventTypeId,
                    eventTypeName = alert.eventTypeName,
                    eventTypeIsOngoing = alert.eventTypeIsOngoing,
                    editTrigger = EltaRio.EltaRioEditTrigger.EDIT_TYPES,
                    marketplaceLocation = null,
                    ignoreSync = false,
                )
            }
        }
    }
}
