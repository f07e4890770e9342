/*
 * Subclasses the stdlib's internal ContinuationImpl, which the file-level suppression permits. On
 * resume, invokeSuspend stores the result, sets the top bit of label and calls updateState again
 * with null, false and itself, returning its value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.followtag

import com.dallaza.android.core.model.id.ID
import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation that resumes AddEventToInterestedButtonViewModel.updateState after a suspension.
internal class UpdateStateContinuation2(
    private val viewModel: AddEventToInterestedButtonViewModel,
    continuation: kotlin.coroutines.Continuation<kotlin.Any?>?
) : ContinuationImpl(continuation) {
    var venueId: ID? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return viewModel.updateState(null, false, this)
    }
}
