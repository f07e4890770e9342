/*
 * Fetches an event's ticketing structure over GraphQL and, when it is monthly, splits its ticket
 * types into entrance and non-entrance lists inside CategorizedTicketTypes. Any exception from the
 * query or the mapping is returned as a failed Result instead of being thrown.
 */
package event.usecase

import apollo.GetEventTicketTypesQuery
import app.eventtickets.CategorizedTicketTypes
import app.eventtickets.TicketType
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query

class GetEventTicketTypesImpl(private val dallaZa: DallaZaApi) {

    suspend fun execute(id: ID): Result<CategorizedTicketTypes> {
        return try {
            val ticketTypes = dallaZa.query(GetEventTicketTypesQuery(id)).data.node
                ?.onEvent
                ?.ticketingStructure
                ?.onMonthlyStructure
                ?.let {
                    // Both lists are built as one Pair so that a single elvis fallback can supply
                    // both. A node that is not an event, or a structure that is not monthly, gives
                    // two empty lists, which still count as success.
                    it.entranceTicketTypes.map { entranceTicketType ->
                        TicketType(
                            id = entranceTicketType.id,
                            title = entranceTicketType.title
                        )
                    } to it.nonEntranceTicketTypes.map { nonEntranceTicketType ->
                        TicketType(
                            id = nonEntranceTicketType.id,
                            title = nonEntranceTicketType.title
                        )
                    }
                } ?: (emptyList<TicketType>() to emptyList<TicketType>())

            Result.success(
                CategorizedTicketTypes(
                    entranceTicketTypes = ticketTypes.first,
                    nonEntranceTicketTypes = ticketTypes.second
                )
            )
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
