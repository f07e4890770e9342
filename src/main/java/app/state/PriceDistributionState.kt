/*
 * Outcome of loading a price distribution: the ListingPriceDistribution on success, otherwise the
 * exception.
 */
package app.state

import com.dallaza.android.core.model.pricing.ListingPriceDistribution

sealed class PriceDistributionState {
    data class PriceDistributionSuccess(
        val priceDistribution: ListingPriceDistribution,
    ) : PriceDistributionState()

    data class PriceDistributionFailure(val cause: Exception) : PriceDistributionState()
}
