/*
 * Converts a price-breakdown fragment into the pricing model, keeping title, description and
 * footer. Each item's nested money goes through toMoney, so amounts are stored as integer cents.
 */
package app.event.mapper

import com.dallaza.android.core.model.pricing.ListingPriceBreakdown

internal fun apollo.fragment.ListingPriceBreakdown.toListingPriceBreakdown(): ListingPriceBreakdown =
    ListingPriceBreakdown(
        title = title,
        description = description,
        footer = footer,
        items = items.map {
            ListingPriceBreakdown.PriceBreakdownItem(
                name = it.name,
                title = it.title,
                description = it.description,
                amount = it.price.money.toMoney(),
            )
        },
    )
