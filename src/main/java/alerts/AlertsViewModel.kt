/*
 * Drives a screen of alerts for one event. It reads the event id from saved state, fetches that
 * event's alerts through the cache, and mirrors the cache's alert flow into a UiState split into
 * entrance and non-entrance sections. One-off actions such as errors and opening options go
 * through a buffered channel, exposed as a flow of ViewEffect. The fetch coroutine sets and clears
 * isLoading, while the collector rebuilds the whole state on each non-null emission. A screen-view
 * tracking event is sent once, when the view model is created.
 */
package alerts

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import app.navigation.SignalFlow
import app.tracking2.TrackingSinks
import app.tracking2.sourcesOf
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.usecases.event.alerts.EventTypeAlert
import com.dallaza.android.tracking.source.EltaRio
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import eltario.usecases.ToggleEltaRioUseCase
import nortatra.EvleZaCache

class AlertsViewModel(
    savedStateHandle: SavedStateHandle,
    private val alertsCache: EvleZaCache,
    private val alertsCoordinator: ToggleEltaRioUseCase,
    private val orwell: TrackingSinks,
    private val dispatchers: CoroutineDispatchers,
    private val evleZaChangedSignal: SignalFlow,
) : ViewModel() {
    sealed interface ViewEffect {
        data class ShowError(val message: String?) : ViewEffect
        data class OpenEltaRioOptions(val eventTypeId: ID) : ViewEffect
        data class OpenGroup(val groupName: String) : ViewEffect
    }

    data class UiState(
        val isLoading: Boolean = false,
        val eventName: String? = null,
        val entranceSection: AlertsSection? = null,
        val nonEntranceSection: AlertsSection? = null,
    )

    data class AlertGroup(
        val name: String,
        val alerts: List<EventTypeAlert>,
    )

    data class AlertsSection(
        val alerts: List<EventTypeAlert>,
        val groups: List<AlertGroup>,
    )

    /**
     * A missing or null "eventId" throws here, so the view model cannot be built without it.
     */
    private val eventId: ID = savedStateHandle.get<String>("eventId")?.let(::ID)
        ?: throw IllegalArgumentException("eventId is required")

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * With a buffered channel, send suspends only when the buffer is full. receiveAsFlow hands
     * each effect to a single collector, and effects sent while nobody collects wait in the
     * buffer.
     */
    private val channel = Channel<ViewEffect>(Channel.BUFFERED)
    val effects = channel.receiveAsFlow()

    private val groups = mutableMapOf<String, List<EventTypeAlert>>()

    init {
        viewModelScope.launch {
            alertsCache.eventAlertFlow.collect { eventTypeAlerts ->
                if (eventTypeAlerts != null) {
                    // The name comes from the first alert across all lists. With no alerts at all,
                    // eventName is null.
                    val eventName = eventTypeAlerts.allAlerts().firstOrNull()?.eventName
                    // The state is replaced rather than copied, so any emission also sets
                    // isLoading to false, even while the fetch is still running. Null emissions
                    // are ignored and keep the previous state.
                    _uiState.update {
                        UiState(
                            isLoading = false,
                            eventName = eventName,
                            entranceSection = eventTypeAlerts.groupedEntranceAlerts.buildSection(eventTypeAlerts.nonGroupedEntranceAlerts),
                            nonEntranceSection = eventTypeAlerts.groupedNonEntranceAlerts.buildSection(eventTypeAlerts.nonGroupedNonEntranceAlerts),
                        )
                    }
                }
            }
        }
        /**
         * Starts on the main dispatcher so the state updates and sends happen there, while the
         * fetch itself moves to io.
         */
        viewModelScope.launch(dispatchers.main) {
            _uiState.update { it.copy(isLoading = true) }
            // Cache failures are reported as an error effect; the loading flag is cleared either way.
            try {
                withContext(dispatchers.io) {
                    alertsCache.getEventAlert(eventId, true)
                        .onFailure { channel.send(ViewEffect.ShowError(it.message)) }
                }
            } catch (e: Exception) {
                // This catches exceptions thrown by the fetch call, unlike the failure result
                // handled above.
                channel.send(ViewEffect.ShowError(e.message))
            }
            _uiState.update { it.copy(isLoading = false) }
        }

        orwell.eltaRioEvents.rudderStackScreen(
            sourcesOf("rudder_screen"),
            "Ticket Alert Bulk Edit",
            emptyMap(),
        )
    }

    /**
     * Sends the enabled or the disabled tracking event with identical fields and the EDIT_TYPES
     * trigger, passing ids through extractUUID.
     */
    private fun EventTypeAlert.trackAlertToggled(enabled: Boolean) {
        if (enabled) {
            orwell.eltaRioEvents.run {
                trackEltaRioEnabled(
                    eventId = eventId.extractUUID(),
                    eventName = eventName,
                    eventTypeId = eventTypeId.extractUUID(),
                    eventTypeName = eventTypeName,
                    eventTypeIsOngoing = eventTypeIsOngoing,
                    trigger = EltaRio.EltaRioEditTrigger.EDIT_TYPES,
                    null,
                    false,
                )
            }
        } else {
            orwell.eltaRioEvents.run {
                trackEltaRioDisabled(
                    eventId = eventId.extractUUID(),
                    eventName = eventName,
                    eventTypeId = eventTypeId.extractUUID(),
                    eventTypeName = eventTypeName,
                    eventTypeIsOngoing = eventTypeIsOngoing,
                    trigger = EltaRio.EltaRioEditTrigger.EDIT_TYPES,
                    null,
                    false,
                )
            }
        }
    }

    /**
     * With an empty map and an empty list the result is null, so the section is absent. A map {"A"
     * to [x]} with an empty list gives a section with no ungrouped alerts and one group "A".
     * Groups follow the map's iteration order.
     */
    private fun Map<String, List<EventTypeAlert>>.buildSection(list: List<EventTypeAlert>): AlertsSection? {
        return if (isEmpty() && list.isEmpty()) {
            null
        } else {
            AlertsSection(
                list,
                map { AlertGroup(it.key, it.value) },
            )
        }
    }

    fun onAlertClicked(alert: EventTypeAlert) {
        // Only alerts that are on and belong to an ongoing event type open the options, and any
        // other click does nothing. The send runs in a coroutine because it can suspend.
        if (alert.isOn && alert.eventTypeIsOngoing) {
            viewModelScope.launch {
                channel.send(
                    ViewEffect.OpenEltaRioOptions(alert.eventTypeId),
                )
            }
        }
    }
}
