/*
 * Records analytics for removing tickets from a cart and for opening the change-items modal, and
 * remembers which tickets and item ids were picked when that modal opened. Screen state is exposed
 * read-only through state and starts as Idle.
 */
package com.dallaza.android.feature.checkout.changeitems.ui

import analytics.Orwell
import androidx.lifecycle.ViewModel
import cart.RemoveFromCart
import cartdata.DefaultCartManager
import cartmanager.CartManager
import cartremoval.RemoveFromCartUseCase
import com.dallaza.android.core.model.Cart
import com.dallaza.android.core.model.Ticket
import common.GlobalIdCodec
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import threading.CoroutineDispatchers

internal class RemoveFromCartViewModel(
  removeFromCart: RemoveFromCartUseCase,
  cartManager: DefaultCartManager,
  private val orwell: Orwell,
  private val coroutineDispatchers: CoroutineDispatchers,
) : ViewModel() {

  /**
   * The concrete use case and cart manager from the constructor are kept under their interface
   * types.
   */
  private val removeFromCart: RemoveFromCart = removeFromCart
  private val cartManager: CartManager = cartManager

  private val stateFlow = MutableStateFlow<RemoveFromCartState>(RemoveFromCartState.Idle)
  val state: StateFlow<RemoveFromCartState> = stateFlow
  /**
   * Null until showChangeItems stores a selection; each call replaces both fields.
   */
  private var selectedItemIds: List<String>? = null
  private var selectedTickets: List<Ticket>? = null

  fun trackProductRemoved(cart: Cart?, tickets: List<Ticket>) {
    // Nothing is tracked without a cart. Nothing is tracked if no item contains all the tickets,
    // or if that item has no ticket group.
    if (cart == null) return
    // The cart item that holds every removed ticket
    val item = cart.ticketingItems?.firstOrNull { it.tickets.containsAll(tickets) } ?: return
    val eventTypeName = item.event.eventTypeName
    // Event ids and the listing id are encoded with GlobalIdCodec, while the cart id is sent
    // unchanged.
    val eventTypeId = GlobalIdCodec.encode(item.event.eventTypeId)
    val eventId = GlobalIdCodec.encode(item.event.id)
    val eventName = item.event.name
    // The count is of the tickets passed in, not the item's total; removing 2 of 5 tickets reports
    // 2.
    val quantity = tickets.size
    // Only the first ticket group supplies the price and listing.
    val group = item.ticketGroups.firstOrNull() ?: return
    val price = group.price
    val listingId = GlobalIdCodec.encode(group.listingId)
    orwell.ticketTracker.trackProductRemoved(
      cartId = cart.id,
      eventId = eventId,
      eventName = eventName,
      eventTypeId = eventTypeId,
      eventTypeName = eventTypeName,
      quantity = quantity,
      price = price.amountCents,
      currency = price.currency.code,
      listingId = listingId,
    )
  }

  fun showChangeItems(tickets: List<Ticket>, genericItemIds: List<String>) {
    selectedItemIds = genericItemIds
    selectedTickets = tickets
    orwell.ticketTracker.trackChangeItemsModal()
  }

}
