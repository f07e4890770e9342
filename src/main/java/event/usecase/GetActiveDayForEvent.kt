/*
 * Queries an event's active day for a given timeslot time and maps the response into
 * EventActiveDay inside a Kotlin Result. A missing day gives success with null, not failure.
 * Exceptions become failure only after checking that the coroutine is still active.
 */
package event.usecase

import kotlinx.coroutines.ensureActive
import apollo.GetActiveDayForEventQuery
import app.eventtickets.EventActiveDay
import app.eventtickets.EventTimeslot
import app.eventtickets.EventTimeslotTicketType
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query
import java.time.OffsetDateTime
import kotlin.coroutines.coroutineContext

class GetActiveDayForEvent(
    private val dallaZa: DallaZaApi,
) {
    suspend fun getActiveDayForEvent2(id: ID, timeslotTime: OffsetDateTime): Result<EventActiveDay?> {
        return try {
            val query = GetActiveDayForEventQuery(id, timeslotTime)
            val response = dallaZa.query(query)
            val activeJourney = response.data.activeDayForEvent ?: return Result.success(null)
            Result.success(
                EventActiveDay(
                    date = activeJourney.date,
                    availableTicketsCount = 0,
                    timeslots = activeJourney.timeslots.map {
                        EventTimeslot(
                            time = it.time,
                            ticketTypes = it.ticketTypes.mapTo(ArrayList()) {
                                EventTimeslotTicketType(
                                    eventTypeId = it.eventType.id,
                                    title = it.title,
                                )
                            },
                        )
                    },
                )
            )
        } catch (exception: Exception) {
            // Throws CancellationException if the coroutine was cancelled, so cancellation
            // propagates instead of being returned as an ordinary failure.
            coroutineContext.ensureActive()
            Result.failure(exception)
        }
    }
}
