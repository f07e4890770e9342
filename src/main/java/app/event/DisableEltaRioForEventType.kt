/*
 * Disables the alert of one event type and clears its cached flag, then tracks the change.
 * Afterwards it reloads the categorized types and turns the event-level flag off when no type
 * still reports an enabled alert. emitUpdate runs whether or not the type was found.
 */
package app.event

import com.dallaza.android.core.model.id.ID

class DisableEltaRioForEventType(
    model: EventTypesViewModel,
    id: ID,
    eventTypeId: ID,
    reason: String
) {

    private val model: EventTypesViewModel = model
    private val id: ID = id
    private val eventTypeId: ID = eventTypeId
    private val reason: String = reason

    public suspend operator fun invoke() = model.runSafely {

        val eventType =
            model.eventTypesModel.findEventType(id, eventTypeId)

        // An unknown eventTypeId changes nothing before emitUpdate.
        if (eventType != null) {

            model.settings.executeForEventType(
                eventType.id,
                false,
                null,
                null
            )

            model.cache.updateEventTypes(eventTypeId, false)

            val created =
                model.isCreated(id)

            model.trackEventTypeAlert(
                false,
                id,
                reason,
                eventType.id,
                eventType.title,
                eventType.isOngoing,
                created
            )

            // The categories are read again after the cache update, so the check below sees the
            // current flags.
            val categorized =
                model.eventTypesModel.loadCategorizedEventTypes(id)

            if (categorized != null) {

                // An empty type list also gives false here, so the event flag is cleared.
                val hasEnabledType =
                    categorized.allEventTypes.any { it.isEltaRioEnabled }

                // Turn the event-level flag off once no event type has an alert left
                if (!hasEnabledType) {
                    model.cache.updateEventFlag(false)
                }
            }
        }

        model.emitUpdate()
    }
}
