/*
 * Result of a price breakdown lookup: either the breakdown or the exception that stopped it.
 */
package pricing

import com.dallaza.android.core.model.pricing.ListingPriceBreakdown

sealed interface PriceBreakdownResult {
    data class Success(
        val breakdown: ListingPriceBreakdown,
    ) : PriceBreakdownResult

    data class Error(
        val cause: Exception,
    ) : PriceBreakdownResult
}
