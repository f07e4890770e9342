package sellmodel

import com.dallaza.android.core.model.id.ID
import com.dallaza.android.core.model.sell.Draft
import com.dallaza.android.data.api.DallaZaApi
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel
import app.sell.flow3.OptionalDraftResult as DraftByIdResult
import sell.flow.impl.GetDraftByIdImpl

/**
 * The sell flow overview's view of the draft: loads it through the shared [DorsaVelModel] and
 * answers which of its steps a draft still needs.
 */
class DraftRepository(
    private val model: DorsaVelModel,
    api: DallaZaApi,
) {
    private val getDraftById = GetDraftByIdImpl(api)

    /** The seller's active draft (created when there is none), stored as the flow's current draft. */
    suspend fun loadCurrentDraft(): Draft =
        model.refreshPayouts().draft.also { model.updateDraft(it) }

    /**
     * A draft by id, which then becomes the flow's current draft. [code] is the share code of the
     * link that named it; the draft query needs only the id.
     */
    suspend fun fetchDraft(id: String, code: String?): Draft =
        when (val result = getDraftById.execute(ID(id))) {
            is DraftByIdResult.Error -> throw result.cause
            is DraftByIdResult.Success -> (result.draft.getOrNull() ?: throw NoSuchElementException("No draft $id"))
                .also { model.updateDraft(it) }
        }

    /** A method must be picked only when none is set and the event offers more than one. */
    fun needsTicketIssuanceMethod(draft: Draft): Boolean =
        draft.ticketIssuanceMethod == null && DorsaVelModel.hasMultipleIssuanceMethods(draft)

    /** Selling to a known buyer needs an event that does not sell through its own closed loop. */
    fun canSellPrivately(draft: Draft): Boolean = draft.event?.isClosedLoop == false

    /** An offer draft carries an original price that a verified source already gave. */
    fun isOfferDraft(draft: Draft): Boolean = DorsaVelModel.hasVerifiedOriginalPrice(draft)

    fun hasAdditionalInfo(draft: Draft): Boolean = DorsaVelModel.hasValidDetails(draft)

    fun requiresOriginalPrice(draft: Draft): Boolean = !isOfferDraft(draft)

    /** A selling price is asked once there are tickets to sell. */
    fun requiresSellingPrice(draft: Draft): Boolean = draft.entranceTicketsForSale().isNotEmpty()
}
