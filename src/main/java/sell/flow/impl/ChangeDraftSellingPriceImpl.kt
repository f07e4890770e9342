/*
 * Sends a mutation that sets a draft's selling price and returns a DorsaVelValidation with three
 * outcomes. PricingError covers price-rule rejections, Error covers any other failure, and Success
 * carries the updated draft. Pricing errors are picked out of the response before the general
 * error check, so they reach the caller with the backend message and a mapped code.
 */
package sell.flow.impl

import app.event.mapper.DraftMapper
import app.event.mapper.MoneyMapper
import app.graphql.ChangeDraftSellingPriceInput
import app.graphql.DraftErrorCode
import app.sell.flow3.DorsaVelValidation
import apollo.ChangeDraftSellingPriceMutation
import com.dallaza.android.core.model.event.Money
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelApiException
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelDraftMutationErrorException

class ChangeDraftSellingPriceImpl(
    private val dallaZa: DallaZaApi,
) {

    /**
     * These codes produce PricingError instead of Error. A draft error with any other code falls
     * through to checkForErrors.
     */
    private val sellingPriceErrorCodes = listOf(
        DraftErrorCode.SELLING_PRICE_TOO_HIGH,
        DraftErrorCode.SELLING_PRICE_HIGHER_THAN_COUNTRY_LAWS,
        DraftErrorCode.SELLING_PRICE_HIGHER_THAN_OUR_PRICE_CAP,
        DraftErrorCode.ORGANIZER_RESALE_SELLING_PRICE_BELOW_MINIMUM,
        DraftErrorCode.SELLING_PRICE_BELOW_MINIMUM,
    )

    suspend fun execute(draftId: ID, sellingPrice: Money): DorsaVelValidation {
        return try {
            val input = ChangeDraftSellingPriceInput(
                draftId = draftId,
                sellingPrice = MoneyMapper.toMoneyInput(sellingPrice)
            )
            val mutation = ChangeDraftSellingPriceMutation(input = input)
            val response = dallaZa.mutationOrThrow(mutation)

            // Check for selling price errors.
            // This is a slight special case to send back the error message from the backend separately from any other error.
            val draftResponse = response.data.changeDraftSellingPrice?.draftResponse
            // This searches the whole error list, not just its head, so errors [X,
            // SELLING_PRICE_BELOW_MINIMUM] with X outside the list still yield PricingError. Null
            // entries give a null code and never match. The return inside let exits execute, so
            // this must run before checkForErrors, which would throw for the first error of any
            // code.
            draftResponse?.errors?.firstOrNull { sellingPriceErrorCodes.contains(it?.draftError?.code) }
                ?.let { safeError ->
                    return DorsaVelValidation.PricingError(
                        message = safeError.draftError.message,
                        error = DraftMapper.mapErrorCode(safeError.draftError.code)
                    )
                }

            // Check for other errors
            checkForErrors(draftResponse)

            val draft = DraftMapper.mapDraftResponse(draftResponse)
                ?: throw DorsaVelApiException("Empty response")

            DorsaVelValidation.Success(draft)
        } catch (t: Exception) {
            // A DorsaVelDraftMutationErrorException, as thrown by checkForErrors, contributes its
            // draft error message. Other exceptions use their own message, or an empty string when
            // that is null.
            DorsaVelValidation.Error(
                cause = DorsaVelApiException(
                    message = (t as? DorsaVelDraftMutationErrorException)?.draftError?.message
                        ?: t.message
                        .orEmpty()))
        }
    }
}
