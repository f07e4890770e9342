/*
 * Turns a cart into a list of per-item analytics property maps, one for each ticketing item in
 * cart order, with ids passed through extractUUID.
 */
package app.analytics.events

import com.dallaza.android.core.model.Cart

object CartAnalyticsMapper {

  fun buildCartItemProperties(cart: Cart?): ArrayList<Map<String, Any?>>? {
    // A null cart yields null, while a cart with no ticketing items yields an empty list.
    return if (cart == null) {
      null
    } else {
      val cartItems = ArrayList<Map<String, Any?>>()
      val properties = cart.ticketingItems.map {
        mapOf(
          "listingId" to it.ticketGroups.first().listingId.extractUUID(),
          "eventId" to it.event.id.extractUUID(),
          "eventName" to it.event.name,
          "eventTypeId" to it.event.eventTypeId.extractUUID(),
          "eventTypeName" to it.event.eventTypeName,
          "eventTypeSlug" to it.event.eventTypeSlug,
          "price" to it.totalPrice.amountCents,
          "currency" to it.totalPrice.currency.code,
          "quantity" to it.tickets.size,
          "isOngoing" to it.event.hasOngoingEventType
        )
      }
      cartItems.addAll(properties)
      cartItems
    }
  }
}
