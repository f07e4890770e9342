package cart.pricing

import app.event.mapper.toListingPriceBreakdown
import app.user.currency.PreferredCurrencyManager
import apollo.GetCheckoutPriceBreakdownQuery
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.pricing.ListingPriceBreakdown
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query

/**
 * Fetches the price breakdown for the cart via GetCheckoutPriceBreakdownQuery,
 * in the user's preferred currency.
 */
class GetCartPricingBreakdown(
    private val dallaZaApi: DallaZaApi,
    private val preferredCurrencyManager: PreferredCurrencyManager,
) {

    sealed interface Result {

        /**
         * Retrieving the price breakdown was successful.
         *
         * @param breakdown The fetched price breakdown.
         */
        data class Success(
            val breakdown: ListingPriceBreakdown,
        ) : Result

        /**
         * Retrieving the price breakdown failed with an error.
         *
         * @param cause The cause of the error.
         */
        data class Error(
            val cause: Exception,
        ) : Result
    }

    /**
     * Any Exception from the query, the missing-data check or the mapper is returned as
     * Result.Error, so callers never receive a thrown Exception from execute.
     */
    suspend fun execute(): Result = try {
        val preferredCurrency = preferredCurrencyManager.getPreferredCurrency()
        // With no preferred currency the variable is left absent instead of being sent as an
        // explicit null.
        val query = GetCheckoutPriceBreakdownQuery(
            preferredCurrency = Optional.presentIfNotNull(preferredCurrency),
        )
        val response = dallaZaApi.query(query)
        // A response without viewer, checkout or the fragment becomes an Error result rather than
        // a Success with nothing to show.
        val breakdownFragment =
            response.data.viewer?.checkout?.priceBreakdown?.listingPriceBreakdown
                ?: throw DallaZaApi.DallaZaDataNotPresentError()

        Result.Success(breakdownFragment.toListingPriceBreakdown())
    } catch (exception: Exception) {
        Result.Error(exception)
    }
}
