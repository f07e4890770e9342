/*
 * Enables alerts on one ticket type of an event: it looks the type up, enables it in settings with
 * both offer-alert fields passed as null, marks it in the cache, tracks the alert and sets the
 * event flag.
 */
package app.event

import com.dallaza.android.core.model.id.ID

internal class EnableEventTypeAlertCoroutine(
    private val model: EventAlertsModel,
    private val eventId: ID,
    private val ticketTypeId: ID,
    private val title: String
) {

    suspend operator fun invoke(): Unit? {
        return model.ignoreErrorsOn {
            val eventType = model.eventTypesModel.findEventType(eventId, ticketTypeId)
            if (eventType != null) {
                model.settings.executeForEventType(
                    eventTypeId = eventType.id,
                    enabled = true,
                    offersAlertHoursBeforeEvent = null,
                    offersAlertHoursBeforeEventActive = null
                )
                // The cache entry uses ticketTypeId, while settings and tracking use the found
                // type's id.
                model.cache.updateEventTypes(ticketTypeId, true)
                val isCreated = model.isEPTSCreated(eventId)
                model.trackEventTypeAlert(
                    true,
                    eventId,
                    title,
                    eventType.id,
                    eventType.title,
                    eventType.isOngoing,
                    isCreated
                )
                model.cache.updateEventFlag(true)
            }
            // Runs even when no type was found.
            model.emitUpdate()
        }
    }
}
