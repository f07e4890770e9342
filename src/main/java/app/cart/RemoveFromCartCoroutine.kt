/*
 * Removes tickets through the checkout repository while the cart is hidden, then tracks the
 * removal and reloads the cart on success, or emits an error and restores the earlier state on
 * failure.
 */
package app.cart

import app.payment2.CartState
import com.dallaza.android.core.model.Cart
import com.dallaza.android.core.model.Ticket
import com.dallaza.android.core.model.id.ID

internal suspend fun CartViewModel.removeFromCart(
    ticketsToRemove: List<Ticket>,
    ticketIdsToRemove: List<ID>,
    originalStateToRevertTo: CartState,
    storedCart: Cart?
) {
    // Hidden while the request runs, and the caller's prior state is what gets restored on
    // failure.
    cartState.value = CartState.Hidden

    // Both lists go into one request, so Ticket objects and bare IDs are removed together.
    val result = checkoutRepository.execute(tickets = ticketsToRemove.map { it.id } + ticketIdsToRemove)
    when {
        result.isSuccess -> {
            if (ticketsToRemove.isNotEmpty() && storedCart != null) {
                // Tracking uses the first item holding every removed ticket, so ID-only removals
                // are never tracked.
                storedCart.ticketingItems.find {
                    it.tickets.containsAll(ticketsToRemove)
                }?.let { ticketingItem ->
                    tracking.events.productRemoved(
                        eventTypeName = ticketingItem.event.eventTypeName,
                        eventTypeId = ticketingItem.event.eventTypeId.extractUUID(),
                        eventId = ticketingItem.event.id.extractUUID(),
                        eventName = ticketingItem.event.name,
                        quantity = ticketsToRemove.size,
                        price = ticketingItem.ticketGroups.firstOrNull()?.price?.amountCents ?: return@let,
                        currency = ticketingItem.ticketGroups.firstOrNull()?.price?.currency?.code ?: return@let,
                        variant = ticketingItem.ticketGroups.firstOrNull()?.listingId?.extractUUID() ?: return@let,
                        cartId = storedCart.id
                    )
                }
            }
            getCartRemote()
        }
        else -> {
            mutableEvents.emit(CartEffect.RemoveItemError)
            cartState.value = originalStateToRevertTo
        }
    }
}
