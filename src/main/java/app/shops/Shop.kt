package app.shops

import java.time.OffsetDateTime

/**
 * An event's external primary ticket shop, as app.event.mapper.toPrimaryTicketShop maps it from
 * the ExternalPrimaryTicketShop fragment: the shop's id, state, image and (optional) link and
 * start of sale.
 */
data class Shop(
    val raw: String,
    val status: Status,
    val imageUrl: String,
    val eventLink: String?,
    val startDate: OffsetDateTime?,
) {
    enum class Status { CREATED, DISABLED, EXPIRED, ON_SALE, SOLD_OUT, UNKNOWN }
}
