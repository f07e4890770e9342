package event.usecase

import apollo.GetEventTicketingStructureQuery
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi

class GetEventTicketingStructureImpl(private val dallaZa: DallaZaApi) {

    suspend fun hasMonthlyStructure(id: ID): Result<Boolean> {
        return try {
            val months = dallaZa.queryOrThrow(GetEventTicketingStructureQuery(id = id))
                .data
                .node
                ?.onEvent
                ?.ticketingStructure
                ?.onMonthlyStructure
                ?.months

            // True only for a monthly structure with at least one month. A missing node or another
            // structure type gives false, not a failure.
            Result.success(months?.months.isNullOrEmpty().not())
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
