/*
 * Fetches the active draft's selling-price suggestion for a currency and returns it wrapped in a
 * result type instead of throwing. The query's price block is converted field by field into a
 * Draft.SellingPriceSuggestion, wrapped in PriceSuggestionResponse and then Success; any exception
 * on the way becomes Error.
 */
package sell.flow.impl

import app.event.mapper.MoneyMapper
import app.sell.flow3.PriceSuggestionResponse
import app.sell.flow3.PriceSuggestionResult
import apollo.GetDraftSellingPriceSuggestionAndProfitSharingQuery
import com.dallaza.android.core.model.Currency
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.data.api.query
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelApiException

class PriceSuggestionRepository(
    private val dallaZa: DallaZaApi,
) {
    suspend fun fetchPriceSuggestion(eventOriginId: String): PriceSuggestionResult {
        return try {
            // eventOriginId goes through Currency.forCode to parameterise the query; a failure in
            // that lookup is also caught below.
            val query = GetDraftSellingPriceSuggestionAndProfitSharingQuery(
                Currency.forCode(eventOriginId),
            )

            val result = dallaZa.query(query)
            val responseData = result.data
            // A missing viewer, active draft or suggestion counts as an empty response and is
            // thrown, so the caller gets an Error result.
            val priceSuggestionAndProfitSharing = responseData.viewer?.activeDraft?.sellingPriceSuggestion
                ?: throw DorsaVelApiException("Empty response")

            PriceSuggestionResponse(
                priceSuggestionAndProfitSharing.let {
                    // Each of the five prices is optional on its own: a missing amount or money
                    // object leaves only that field null and does not fail the suggestion.
                    Draft.SellingPriceSuggestion(
                        minimumSellingPrice = it.minimumSellingPrice?.money?.let { money ->
                            MoneyMapper.toMoney(
                                money,
                            )
                        },
                        maximumSellingPrice = it.maximumSellingPrice?.money?.let { money ->
                            MoneyMapper.toMoney(
                                money,
                            )
                        },
                        cheapestTicketAvailable = it.cheapestTicketAvailable?.money?.let { money ->
                            MoneyMapper.toMoney(
                                money,
                            )
                        },
                        optimalSellingPrice = it.optimalSellingPrice?.money?.let { money ->
                            MoneyMapper.toMoney(
                                money,
                            )
                        },
                        faceValueTicketPrice = it.faceValueTicketPrice?.money?.let { money ->
                            MoneyMapper.toMoney(
                                money,
                            )
                        },
                    )
                },
            ).let { PriceSuggestionResult.Success(it) }
        } catch (e: Exception) {
            // The caught exception is rewrapped keeping only its message text, and a null message
            // becomes an empty string.
            PriceSuggestionResult.Error(DorsaVelApiException(e.message.orEmpty()))
        }
    }
}
