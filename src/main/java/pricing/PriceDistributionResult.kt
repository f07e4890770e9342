/*
 * Result of a price distribution lookup: either the distribution, held in breakdown, or the
 * failing exception.
 */
package pricing

import com.dallaza.android.core.model.pricing.ListingPriceDistribution

sealed interface PriceDistributionResult {

    data class Success(
        val breakdown: ListingPriceDistribution,
    ) : PriceDistributionResult

    data class Error(
        val cause: Exception,
    ) : PriceDistributionResult
}
