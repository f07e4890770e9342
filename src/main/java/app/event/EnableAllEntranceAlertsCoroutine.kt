/*
 * Enables alerts on every entrance ticket type of an event in one settings call. Only if that call
 * succeeds does it mark each type and the event flag as enabled in the cache and track a single
 * alert. A null result from ignoreErrorsOn becomes false.
 */
package app.event

import com.dallaza.android.core.model.event.EventType
import com.dallaza.android.core.model.id.ID

internal class EnableAllEntranceAlertsCoroutine(
    private val model: EventAlertsModel,
    private val eventId: ID,
    private val slug: String
) {

    suspend operator fun invoke(): Boolean {
        return model.ignoreErrorsOn {
            // Returning false here skips emitUpdate.
            val ticketTypes = model.eventTypesModel.loadCategorizedEventTypes(eventId)
                ?: return@ignoreErrorsOn false
            // Grouped entrance types first, then the ungrouped ones
            val eventTypes: List<EventType> =
                arrayListOf<EventType>().also { list ->
                    for ((_, types) in ticketTypes.entranceWithGroup) {
                        list.addAll(types)
                    }
                } + ticketTypes.entranceWithoutGroup
            val result = model.settings.executeForEvent(eventId, enabled = true).also {
                if (it.isSuccess) {
                    eventTypes.forEach { eventType ->
                        model.cache.updateEventTypes(eventType.id, true)
                    }
                    model.cache.updateEventFlag(true)
                    // Only the first type is tracked. With no entrance types nothing is tracked,
                    // yet the event flag is still set.
                    eventTypes.firstOrNull()?.run {
                        val isCreated = model.isEPTSCreated(eventId)
                        model.trackEventTypeAlert(
                            true, eventId, slug, id, title, isOngoing, isCreated
                        )
                    }
                }
            }
            // Emitted whether or not the settings call succeeded.
            model.emitUpdate()
            result.isSuccess
        } ?: false
    }
}
