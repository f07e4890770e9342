package app.http.redirect

import app.data.DeepEventsMapper
import app.data.ListMapperFunction
import app.data.OptionalLambdaAdapter
import app.data.OptionalMapper
import app.data.OwnedTicketCacheHolder
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.flow.map

class EventTicketsFlowFactory(
    private val ticketsApi: OwnedTicketCacheHolder,
) {
    /**
     * The dao is queried by the raw id. Each emission passes through both mappers in order.
     */
    fun eventTicketsFlow(eventId: ID) =
        ticketsApi.dao.observeByEvent(eventId.raw)
            .map(ListMapperFunction(DeepEventsMapper(0)))
            .map(OptionalLambdaAdapter(OptionalMapper(0)))

}
