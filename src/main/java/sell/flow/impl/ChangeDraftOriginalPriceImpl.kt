/*
 * Sends a mutation that sets a draft's original ticket price and returns the updated draft as a
 * DorsaVelAction. It follows the same input, mutation, error check, map and wrap sequence as the
 * other draft mutations here. The Money value is converted to the API's money input by
 * MoneyMapper.
 */
package sell.flow.impl

import app.event.mapper.DraftMapper
import app.event.mapper.MoneyMapper
import app.graphql.ChangeDraftOriginalPriceInput
import app.sell.flow3.DorsaVelAction
import apollo.ChangeDraftOriginalPriceMutation
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelApiException

class ChangeDraftOriginalPriceImpl(
    private val dallaZa: DallaZaApi,
) {

    suspend fun execute(draftId: ID, originalPrice: Money): DorsaVelAction {
        return try {
            val input = ChangeDraftOriginalPriceInput(
                draftId = draftId,
                originalTicketPrice = MoneyMapper.toMoneyInput(originalPrice),
            )
            val mutation = ChangeDraftOriginalPriceMutation(input)
            val response = dallaZa.mutationOrThrow(mutation)

            val draftResponse = response.data.changeDraftOriginalPrice?.draftResponse
            checkForErrors(draftResponse)

            // A null result from the mapper is turned into an "Empty response" exception, so it
            // ends in Error rather than Success.
            val draft = DraftMapper.mapDraftResponse(draftResponse)
                ?: throw DorsaVelApiException("Empty response")

            DorsaVelAction.Success(draft)
        } catch (t: Exception) {
            // Only the message survives, because the caught exception is replaced by a new
            // DorsaVelApiException. A null message becomes an empty string.
            DorsaVelAction.Error(DorsaVelApiException(t.message.orEmpty()))
        }
    }
}
