/*
 * Builds a cold flow that checks an order's payment status on the IO dispatcher and emits each
 * snapshot while the status stays pending.
 */
package app.checkout3

import app.orders.OrganizerTicketingOrder
import app.orders.OrganizerTicketingOrderStatus
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext

// Polls the order once a second while it is pending; after a minute an UNKNOWN order is emitted.
fun pollPaymentStatusSuspend(id: ID, viewModel: OrganiserCheckoutViewModel): Flow<OrganizerTicketingOrder> {
    return flow {
        val now = System.currentTimeMillis()
        while (true) {
            delay(1_000)
            // The time limit is checked after each one-second wait. With instant responses, polls
            // run at about 1s through 59s. Slow responses mean fewer polls.
            if (System.currentTimeMillis() - now >= 60_000) break
            val result =
                withContext(viewModel.dispatchers.io) { pollPaymentStatusOrderSuspend(id, viewModel) }
            // A failed fetch is emitted as an UNKNOWN placeholder. That status is not PENDING, so
            // it also ends the flow.
            val order = result.getOrNull() ?: OrganizerTicketingOrder(
                id = id,
                paymentMethod = "",
                currenciesEndpointName = "",
                status = OrganizerTicketingOrderStatus.UNKNOWN,
            )
            emit(order)
            if (!coroutineContext.isActive) return@flow
            // Only PENDING keeps polling. Any other status has already been emitted and stops the
            // flow.
            if (order.status != OrganizerTicketingOrderStatus.PENDING) return@flow
        }
        // This is reached only through the time-limit break.
        emit(
            OrganizerTicketingOrder(
                id = id,
                paymentMethod = "",
                currenciesEndpointName = "",
                status = OrganizerTicketingOrderStatus.UNKNOWN,
            )
        )
    }
}
