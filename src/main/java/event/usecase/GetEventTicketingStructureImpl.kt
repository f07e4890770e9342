/*
 * Reports whether an event's ticketing structure is monthly and has at least one month, and turns
 * query exceptions into a failed Result.
 */
package event.usecase

import apollo.GetEventTicketingStructureQuery
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query

class GetEventTicketingStructureImpl(private val dallaZa: DallaZaApi) {

    suspend fun hasMonthlyStructure(id: ID): Result<Boolean> {
        return try {
            val months = dallaZa.query(GetEventTicketingStructureQuery(eventId = id))
                .data
                .node
                ?.onEvent
                ?.ticketingStructure
                ?.onMonthlyStructure
                ?.months

            // Null months or null edges count as empty, so a structure that is not monthly gives
            // false rather than a failure.
            Result.success(months?.edges.isNullOrEmpty().not())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
