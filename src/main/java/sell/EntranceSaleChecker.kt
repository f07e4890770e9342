package sell

import com.dallaza.android.core.model.sell.Draft

/**
 * The draft tickets step may be left once at least one entrance ticket is for sale without errors
 * and no attachment the draft requires is missing.
 */
class EntranceSaleChecker {
    fun getEntranceSaleState(draft: Draft): EntranceSaleState =
        if (draft.hasEntranceTickets() && !draft.mandatoryAttachmentsAreMissing()) EntranceSaleState.Enabled
        else EntranceSaleState.Disabled
}
