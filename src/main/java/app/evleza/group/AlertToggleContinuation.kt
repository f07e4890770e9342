/*
 * Saves an alert switch through ticketRepository on the io dispatcher. Then, back on the caller's
 * dispatcher, it either tracks the switch, updates alertsCache and signals a change, or sends a
 * ShowError event.
 */
package app.evleza.group

import com.dallaza.android.core.usecases.event.alerts.EventTypeAlert
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

internal suspend fun EltaRioGroupViewModel.toggleAlertAndSave(alert: EventTypeAlert, isChecked: Boolean) {
    // The eventsFlow mutex is held across the save and its follow-ups, so toggles run one at a
    // time.
    eventsFlow.withLock {
        withContext(dispatchers.io) {
            ticketRepository.ensureUnsubscribeToken(alert.eventTypeId, isChecked, null, null)
        }.onSuccess {
            trackAlertToggle(alert, isChecked)
            alertsCache.update(eventId, alert.eventTypeId, isChecked)
            evleZaChangedSignal.notifyChanged()
        }.onFailure {
            eventChannel.send(EltaRioGroupViewModel.UiEvent.ShowError(it.message))
        }
    }
}
