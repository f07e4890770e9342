package app.state

import com.dallaza.android.core.model.pricing.ListingPriceDistribution

/**
 * Either the loaded distribution or the exception that stopped loading.
 */
sealed class PriceDistributionState {
    data class Success(
        val priceDistribution: ListingPriceDistribution,
    ) : PriceDistributionState()

    data class Error(val cause: Exception) : PriceDistributionState()
}
