/*
 * Models what an offer row shows at its end: a price or an open-link marker.
 */
package app.offer

sealed interface OfferLink {
    data class Price(val price: String) : OfferLink
    data object OpenLink: OfferLink
}
