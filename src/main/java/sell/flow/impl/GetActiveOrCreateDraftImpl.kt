/*
 * Gives the caller a draft to work with. It looks up the active draft, and only when that lookup
 * succeeds with no draft does it create a new one. DraftState2 separates a found draft
 * (ActiveDraft) from a created one (NewDraft), and an error from either step becomes
 * DraftState2.Error.
 */
package sell.flow.impl

import app.sell.flow3.DraftResult
import app.sell.flow3.DraftState2
import app.sell.result.OptionalDraftResult

internal class GetActiveOrCreateDraftImpl(
    private val getActiveDraft: GetActiveDraftImpl,
    private val createDraft: CreateDraftImpl,
) {

    suspend fun execute(): DraftState2 {
        return getActiveDraft.execute().let { draftResult ->
            when (draftResult) {
                is OptionalDraftResult.Error -> DraftState2.Error(draftResult.cause)
                is OptionalDraftResult.Success -> {
                    // getOrNull turns Optional.Absent into null, which is the only case that
                    // reaches createDraft.
                    when (val foundDraft = draftResult.draft.getOrNull()) {
                        null -> createDraft.execute().let { newDraftResult ->
                            when (newDraftResult) {
                                is DraftResult.Error -> DraftState2.Error(newDraftResult.cause)
                                is DraftResult.Success -> DraftState2.NewDraft(newDraftResult.draft)
                            }
                        }
                        else -> DraftState2.ActiveDraft(foundDraft)
                    }
                }
            }
        }
    }
}
