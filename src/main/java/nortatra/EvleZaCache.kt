/*
 * Caches an EventEltaRio and an EventTypeAlerts for one event at a time, loading each on the IO
 * dispatcher and exposing it as a read-only StateFlow. A successful load for a different event
 * moves the shared event id and clears the other cache. The setters edit cached values in place,
 * and only for the current event.
 */
package nortatra

import app.factory.CoroutineDispatchers
import com.dallaza.android.core.model.event.DateRange
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.usecases.event.alerts.EventTypeAlert
import eltario.usecases.EventEltaRioLoader
import eltario.usecases.EventTypeAlertsMapper
import evleza.EventEltaRio
import evleza.EventTypeAlerts
import java.time.OffsetDateTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class EvleZaCache(
    private val eventAlertRepository: EventTypeAlertsMapper,
    private val eventTypeAlertRepository: EventEltaRioLoader,
    private val dispatcher: CoroutineDispatchers
) {

    /**
     * Event that both cached values belong to; it changes only after a successful load, so a
     * failed load keeps the previous event's data.
     */
    private var currentEventId: ID? = null

    private val eventAlertState = MutableStateFlow<EventTypeAlerts?>(null)
    val eventAlertFlow: StateFlow<EventTypeAlerts?> = eventAlertState.asStateFlow()

    private val eventTypeAlertsState = MutableStateFlow<EventEltaRio?>(null)
    val eventTypeAlertsFlow: StateFlow<EventEltaRio?> = eventTypeAlertsState.asStateFlow()

    suspend fun getEventAlert(eventId: ID, forceRefresh: Boolean): Result<EventEltaRio> {
        // Reloads when forced, when the event differs, or when nothing is cached; e.g. with event
        // A cached, a call for B loads B, clears the EventTypeAlerts cache and moves the current
        // id to B.
        if (forceRefresh || currentEventId != eventId || eventTypeAlertsState.value == null) {
            val result = withContext(dispatcher.io) { eventTypeAlertRepository(eventId) }
            if (result.isSuccess) {
                if (currentEventId != eventId) eventAlertState.value = null
                currentEventId = eventId
                eventTypeAlertsState.value = result.getOrThrow()
            }
            return result
        } else {
            return Result.success(eventTypeAlertsState.value!!)
        }
    }

    suspend fun getEventTypeAlerts(eventId: ID, forceRefresh: Boolean): Result<EventTypeAlerts> {
        if (forceRefresh || currentEventId != eventId || eventAlertState.value == null) {
            val result = withContext(dispatcher.io) { eventAlertRepository(eventId) }
            if (result.isSuccess) {
                // Mirror of getEventAlert, with the roles of the two caches swapped.
                if (currentEventId != eventId) eventTypeAlertsState.value = null
                currentEventId = eventId
                eventAlertState.value = result.getOrThrow()
            }
            return result
        } else {
            return Result.success(eventAlertState.value!!)
        }
    }

    fun setEventTypeAlertEnabled(eventId: ID, eventTypeId: ID, enabled: Boolean) {
        if (currentEventId == eventId) {
            // Disabling also clears the alert's start and end; enabling keeps its existing
            // options. Calls for any other event, or before anything is cached, change nothing.
            eventAlertState.value = eventAlertState.value?.updateAlerts(eventId, eventTypeId, { alert ->
                alert.copy(
                    isOn = enabled,
                    options = if (enabled) { alert.options } else { EventTypeAlert.Options(null, null) }
                )
            })
        }
    }

    fun updateEventAlertDateRange(eventId: ID, start: OffsetDateTime?, end: OffsetDateTime?) {
        if (currentEventId == eventId) {
            // A null start drops the range even when an end is given, while enabled is still set
            // to true.
            eventTypeAlertsState.value = eventTypeAlertsState.value?.copy(
                enabled = true,
                dateRange = if (start != null) { DateRange(start, end) } else { null }
            )
        }
    }
}
