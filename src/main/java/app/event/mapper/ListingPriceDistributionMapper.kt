/*
 * Converts a price-distribution fragment into the pricing model. Unlike the breakdown, only the
 * footer is carried at the top level. toMoney turns each item's money amount into integer cents.
 */
package app.event.mapper

import com.dallaza.android.core.model.pricing.ListingPriceDistribution

internal fun apollo.fragment.ListingPriceDistribution.toListingPriceDistribution(): ListingPriceDistribution =
    ListingPriceDistribution(
        footer = footer,
        items = items.map {
            // Items keep the server's order, and each price goes
            // through toMoney.
            ListingPriceDistribution.PriceDistributionItem(
                name = it.name,
                title = it.title,
                description = it.description,
                amount = it.price.money.toMoney(),
            )
        },
    )
