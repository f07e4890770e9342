/*
 * Disables alerts for every event type of one event. It loads the event's categorized types and
 * asks settings to disable at event level. Only if that succeeds does it clear each type's cached
 * flag and the event flag, and track one alert. When no types load, it returns before emitUpdate.
 */
package app.event

import com.dallaza.android.core.model.id.ID

class DisableAllEvleZa(
    model: EventTypesViewModel,
    id: ID,
    reason: String
) {
    private val model: EventTypesViewModel = model
    private val id: ID = id
    private val reason: String = reason

    public suspend operator fun invoke() = model.runSafely {

        val categorizedEventTypes =
            model.eventTypesModel.loadCategorizedEventTypes(id) ?: return@runSafely null

        val eventTypes = categorizedEventTypes.allEventTypes

        // A failed result leaves the cache untouched, but emitUpdate still runs.
        val result =
            model.settings.executeForEvent(id, false)

        if (result.isSuccess) {

            eventTypes.forEach { type ->
                model.cache.updateEventTypes(type.id, false)
            }

            model.cache.updateEventFlag(false)

            // Tracking reports only the first type; an empty list skips tracking entirely.
            val first = eventTypes.firstOrNull()

            if (first != null) {

                val created =
                    model.isCreated(id)

                model.trackEventTypeAlert(
                    false,
                    id,
                    reason,
                    first.id,
                    first.title,
                    first.isOngoing,
                    created
                )
            }
        }

        model.emitUpdate()
    }
}
