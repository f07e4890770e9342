/*
 * Fetches an event by id through the model's repository and converts the outcome to the model's
 * result type: errors are reported, successes are cached under "event".
 */
package app.event

import com.dallaza.android.core.model.id.ID
import event.listing.EventResult

suspend fun EventModel.getEventContinuation(id: ID): EventModel.EventResult {
    return when (val eventResult = alertRepository.execute(id)) {
        is EventResult.Error -> {
            EventModel.EventResult.Error(eventResult.cause)
                .also { reportError(it.cause) }
        }
        is EventResult.Success -> {
            EventModel.EventResult.Success(eventResult.event)
                .also { cache.store("event", eventResult.event) }
        }
    }
}
