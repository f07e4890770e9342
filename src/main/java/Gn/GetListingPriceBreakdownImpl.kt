/*
 * Fetches a listing's price breakdown with one GraphQL query and maps the outcome into a
 * PriceBreakdownResult, so callers get a value rather than an exception.
 */
package Gn

import app.event.mapper.toListingPriceBreakdown
import apollo.GetListingPriceBreakdownQuery
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.Currency
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query
import pricing.PriceBreakdownResult

class GetListingPriceBreakdownImpl(
    private val api: DallaZaApi,
) {
    /**
     * Fetches the price breakdown of a listing.
     *
     * @return [PriceBreakdownResult.Success] with the breakdown, or [PriceBreakdownResult.Error]
     * when the request fails or the breakdown is missing from the response.
     */
    @JvmName("execute")
    suspend operator fun invoke(
        id: ID,
        name: String?,
        currency: Currency,
        quantity: Int,
    ): PriceBreakdownResult {
        return try {
            // A null name is sent as an empty listingHash through orEmpty. Currency is a non-null
            // parameter, so presentIfNotNull always yields a present value.
            val result = api.query(
                GetListingPriceBreakdownQuery(
                    listingId = id,
                    listingHash = name.orEmpty(),
                    numberOfTickets = quantity,
                    preferredCurrency = Optional.presentIfNotNull(currency),
                ),
            ).data.listing?.price?.breakdown?.listingPriceBreakdown?.let {
                PriceBreakdownResult.Success(
                    it.toListingPriceBreakdown(),
                )
            }

            // A null anywhere along the listing, price and breakdown chain leaves result null.
            // That case is thrown as a data-not-present error so the catch below returns it as an
            // Error too.
            result ?: throw DallaZaApi.DallaZaDataNotPresentError()
        } catch (error: Exception) {
            PriceBreakdownResult.Error(error)
        }
    }
}
