/*
 * Queries the active draft's price distribution for a given price to beat and maps it to a domain
 * PriceDistributionResult.
 */
package sell.flow.impl

import app.event.mapper.ListingPriceDistributionMapper
import app.event.mapper.MoneyMapper
import apollo.GetActiveDraftPriceDistributionQuery
import com.apollographql.apollo.api.Optional
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.data.api.DallaZaApi
import pricing.PriceDistributionResult

internal class GetActiveDraftPriceDistributionImpl(
    private val dallaZaApi: DallaZaApi,
) {

    suspend fun execute(priceToBeat: Money): PriceDistributionResult {
        return try {
            // A null at any step of the chain, from viewer down to listingPriceDistribution, falls
            // through to the elvis and yields DallaZaDataNotPresentError. So a draft with no
            // distribution is an error here, rather than an empty success.
            dallaZaApi.queryOrThrow(GetActiveDraftPriceDistributionQuery(Optional.presentIfNotNull(MoneyMapper.toInput(priceToBeat))))
                .data
                .viewer
                ?.activeDraft
                ?.priceDistribution
                ?.listingPriceDistribution
                ?.let(ListingPriceDistributionMapper::toListingPriceDistribution)
                ?.let(PriceDistributionResult::Success)
                ?: PriceDistributionResult.Error(DallaZaApi.DallaZaDataNotPresentError())
        } catch (e: Exception) {
            // Here the caught exception is passed on as is. Missing data becomes
            // DallaZaDataNotPresentError.
            PriceDistributionResult.Error(e)
        }
    }
}
