/*
 * Resumes a suspended change of a ticket's for-sale flag. resumeWith stores the Result, flags the
 * state and calls changeDraftTicketForSaleOrThrow again with itself. It forwards the final outcome
 * to the wrapped continuation unless the call suspends once more.
 */
package sell.flow.coroutines

import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.sell.flow.model.DorsaVelModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ChangeTicketForSaleContinuation(

    val model: DorsaVelModel,

    private val continuation: Continuation<Any?>

) : Continuation<Any?> {

    var draftId: ID? = null

    /**
     * Defaults to false, and re-entry also passes false for this flag, so a true value set before
     * suspension is kept here rather than in the call.
     */
    var forSale: Boolean = false

    var result: Any? = null

    var stateFlags: Int = 0

    override val context: CoroutineContext
        get() = continuation.context

    override fun resumeWith(result: Result<Any?>) {
        this.result = result
        this.stateFlags = this.stateFlags or Int.MIN_VALUE
        // Re-enters the suspending function with this continuation so it picks up its saved state
        @Suppress("UNCHECKED_CAST")
        val reentry = DorsaVelModel::changeDraftTicketForSaleOrThrow as (DorsaVelModel, ID?, Boolean, Continuation<Any?>) -> Any?
        val outcome = runCatching { reentry(model, null, false, this@ChangeTicketForSaleContinuation) }
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) {
            continuation.resumeWith(outcome)
        }
    }

}
