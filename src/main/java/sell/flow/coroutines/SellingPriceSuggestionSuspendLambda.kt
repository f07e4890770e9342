/*
 * On invocation, requests a selling price suggestion for the stored query from the model's price
 * suggestion repository.
 */
package sell.flow.coroutines

import com.dallaza.android.feature.sell.flow.model.DorsaVelModel

class SellingPriceSuggestionSuspendLambda(
    private val dorsaVelModel: DorsaVelModel,
    private val query: String,
) {
    suspend operator fun invoke() =
        dorsaVelModel.priceSuggestionRepository.fetchPriceSuggestion(query)
}
