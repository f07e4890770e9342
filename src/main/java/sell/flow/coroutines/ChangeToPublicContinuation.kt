/*
 * Resumes a suspended switch of a draft to public. It stores the Result, flags stateFlags and
 * calls changeDraftToPublicOrThrow with just the model and itself. It hands the outcome to the
 * caller unless the call suspends again.
 */
package sell.flow.coroutines

import com.dallaza.android.feature.sell.flow.model.DorsaVelModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Holds no argument fields, since the re-entered function takes nothing besides the model and the
 * continuation.
 */
class ChangeToPublicContinuation(

    val model: DorsaVelModel,

    private val continuation: Continuation<Any?>

) : Continuation<Any?> {

    var result: Any? = null

    var stateFlags: Int = 0

    override val context: CoroutineContext
        get() = continuation.context

    override fun resumeWith(result: Result<Any?>) {
        this.result = result
        this.stateFlags = this.stateFlags or Int.MIN_VALUE
        // Re-enters the suspending function with this continuation so it picks up its saved state
        @Suppress("UNCHECKED_CAST")
        val reentry = DorsaVelModel::changeDraftToPublicOrThrow as (DorsaVelModel, Continuation<Any?>) -> Any?
        val outcome = runCatching { reentry(model, this@ChangeToPublicContinuation) }
        if (outcome.getOrNull() !== COROUTINE_SUSPENDED) {
            continuation.resumeWith(outcome)
        }
    }

}
