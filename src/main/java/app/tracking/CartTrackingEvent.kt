/*
 * Defines a cart-viewed analytics event for the tracking destination; the cart id may be null, and
 * each product is flattened into a nested map of its fields under the products key.
 */
package app.tracking

sealed class CartTrackingEvent : AnalyticsEvent {
    data class CartViewedTrackingEvent(
        val cartId: String?,
        val products: Set<Product>
    ) : CartTrackingEvent() {
        override val destination: EventDestination = EventDestination.TRACKING
        override val name: String = "Cart Viewed"

        /**
         * A getter, so the map is rebuilt on every access; products follow the set's iteration
         * order, and a null cartId is sent as a null value.
         */
        override val properties: Map<String, Any?> get() = mapOf(
            "isCodegen" to true,
            "cartId" to cartId,
            "products" to products.map { product ->
                mapOf(
                    "buyerTicketPrice" to product.buyerTicketPrice,
                    "currencyCode" to product.currencyCode,
                    "eventId" to product.eventId,
                    "eventName" to product.eventName,
                    "eventTypeId" to product.eventTypeId,
                    "eventTypeIsOngoing" to product.eventTypeIsOngoing,
                    "eventTypeName" to product.eventTypeName,
                    "eventTypeSlug" to product.eventTypeSlug,
                    "listingId" to product.listingId,
                    "quantity" to product.quantity
                )
            }
        )

        /**
         * As a data class, identical products are equal, so the set holds such a product only
         * once.
         */
        data class Product(
            val buyerTicketPrice: Int,
            val currencyCode: String,
            val eventId: String?,
            val eventName: String,
            val eventTypeId: String?,
            val eventTypeIsOngoing: Boolean,
            val eventTypeName: String,
            val eventTypeSlug: String?,
            val listingId: String?,
            val quantity: Int
        )
    }
}
