/*
 * Loads an organizer ticketing order by id and converts it into the app's
 * `OrganizerTicketingOrder`, including URLs and status. `execute` runs the query through
 * `DallaZaApi` and maps the `OnOrganizerTicketingOrder` fragment. `runCatching` returns any
 * failure as a `Result`, including a node of the wrong type.
 */
package checkout.organiser

import app.orders.OrganizerTicketingOrderStatus
import app.orders.OrganizerTicketingOrder
import app.orders.TwbaOrganizerTicketingOrderStatus
import apollo.GetOrganizerTicketingOrderQuery
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi

class GetOrganizerTicketingOrder(
    private val dallaZaApi: DallaZaApi,
) {
    /**
     * `runCatching` catches whatever is thrown inside, including the `error(...)` at the end of
     * the chain.
     */
    suspend fun execute(id: ID) = runCatching {
        val query = GetOrganizerTicketingOrderQuery(id = id)

        // The returned order takes the `id` the caller passed, not one read from the response.
        dallaZaApi.queryOrThrow(query)
            .data
            .node
            ?.onOrganizerTicketingOrder
            ?.let { organizerTicketingOrder ->
                OrganizerTicketingOrder(
                    id = id,
                    personalizationUrl = organizerTicketingOrder.personalizationUrl,
                    downloadUrl = organizerTicketingOrder.downloadUrl,
                    status = organizerTicketingOrder.status.let { status ->
                        when (status) {
                            // Status values map one-to-one. Any status this client does not know
                            // arrives as `UNKNOWN__` and becomes `UNKNOWN`.
                            OrganizerTicketingOrderStatus.CANCELED -> TwbaOrganizerTicketingOrderStatus.CANCELED
                            OrganizerTicketingOrderStatus.COMPLETED -> TwbaOrganizerTicketingOrderStatus.COMPLETED
                            OrganizerTicketingOrderStatus.PENDING -> TwbaOrganizerTicketingOrderStatus.PENDING
                            OrganizerTicketingOrderStatus.UNKNOWN__ -> TwbaOrganizerTicketingOrderStatus.UNKNOWN
                        }
                    },
                )
            } ?: error(message = "Node is not OrganizerTicketingOrder")
    }
}
