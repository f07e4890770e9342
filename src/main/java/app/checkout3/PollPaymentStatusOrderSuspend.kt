/*
 * Fetches one snapshot of an order by id through the view model's price repository.
 */
package app.checkout3

import app.orders.OrganizerTicketingOrder
import com.dallaza.android.core.model.id.ID

suspend fun pollPaymentStatusOrderSuspend(id: ID, viewModel: OrganiserCheckoutViewModel): Result<OrganizerTicketingOrder> {
    return viewModel.priceRepository.execute(id)
}
