/*
 * Runs the publish sequence for a draft: optionally prepare it, poll until the server marks it
 * ready, then publish. Each step reports through a result type, and Error results are rethrown as
 * their cause so that one catch turns any failure into DraftSaveResult.Error. Polling fetches the
 * draft by id every 500 ms and decides on its state error and readiness flag.
 */
package sell.flow.impl

import app.sell.flow3.DraftOutcome
import app.sell.flow3.DraftSaveResult
import app.sell.flow3.DraftUpdateResult
import app.sell.flow3.OptionalDraftResult

import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelApiException
import com.dallaza.android.feature.sell.data.flow.impl.DorsaVelDraftMutationErrorException

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

internal class PublishDraftCombinedImpl(
    private val prepareDraft: PrepareDraftPublicationImpl,
    private val publishDraft: PublishDraftImpl,
    private val draftFetcher: GetDraftByIdImpl,
) {
    suspend fun execute(id: ID, skipPrepare: Boolean): DraftSaveResult {
        return try {
            // With skipPrepare set, preparation and polling are both skipped and publishing is
            // attempted directly.
            if (!skipPrepare) {
                when (val result = prepareDraft.execute(id = id)) {
                    is DraftOutcome.Error -> throw result.cause
                    is DraftOutcome.Success -> pollDraftUntilReadyForPublishOrThrow(id = id)
                }
            }

            when (val result = publishDraft.execute(id = id)) {
                is DraftUpdateResult.Error -> throw result.cause
                is DraftUpdateResult.Success -> DraftSaveResult.Success(draft = result.draft)
            }
        } catch (e: Exception) {
            return DraftSaveResult.Error(e)
        }
    }

    /**
     * Returns normally only when readyToPublish is true; every other outcome throws or waits for
     * the next round. There is no attempt limit, so a draft that never becomes ready keeps it
     * looping while the coroutine is active.
     */
    suspend fun pollDraftUntilReadyForPublishOrThrow(id: ID) {
        while (currentCoroutineContext().isActive) {
            // The wait comes before each fetch, so the first check happens after 500 ms. A draft
            // that is ready on the third fetch returns after about 1.5 s of delays plus request
            // time.
            delay(500)

            when (val result = draftFetcher.execute(id = id)) {
                is OptionalDraftResult.Error -> throw result.cause
                is OptionalDraftResult.Success -> when (val draft = result.draft.getOrNull()) {
                    null -> throw DorsaVelApiException("No active draft found")
                    else -> {
                        // State errors are checked before readiness, so a draft carrying an error
                        // throws even if readyToPublish is also true.
                        val error = draft.firstDraftStateError()
                        when {
                            error != null -> throw DorsaVelDraftMutationErrorException(error)
                            // A null state counts as not ready, and the loop continues.
                            draft.state?.readyToPublish == true -> return
                        }
                    }
                }
            }
        }
    }
}
