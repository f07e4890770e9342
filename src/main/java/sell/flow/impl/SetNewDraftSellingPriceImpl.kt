/*
 * Sends a mutation that requests a new selling price for a draft and returns the updated draft as
 * a DraftDeleteResult. It uses the same check, map and wrap steps as the other draft mutations.
 * Only the draft ID is sent, so any price on the result comes from the response.
 */
package sell.flow.impl

import app.event.mapper.DraftMapper
import app.graphql.SetNewDraftSellingPriceInput
import app.sell.flow3.DraftDeleteResult
import apollo.SetNewDraftSellingPriceMutation
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelApiException

class SetNewDraftSellingPriceImpl(
    private val dallaZa: DallaZaApi,
) {

    suspend fun execute(draftId: ID): DraftDeleteResult {
        return try {
            val input = SetNewDraftSellingPriceInput(draftId = draftId)
            val mutation = SetNewDraftSellingPriceMutation(input = input)
            val response = dallaZa.mutationOrThrow(mutation)

            val draftResponse = response.data.setNewDraftSellingPrice?.draftResponse
            checkForErrors(draftResponse)

            val draft = DraftMapper.mapDraftResponse(draftResponse)
                ?: throw DorsaVelApiException("Empty response")

            DraftDeleteResult.Success(draft)
        } catch (t: Exception) {
            DraftDeleteResult.Error(DorsaVelApiException(t.message.orEmpty()))
        }
    }
}
