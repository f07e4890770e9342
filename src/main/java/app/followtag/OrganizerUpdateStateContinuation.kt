/*
 * Suspension frame for FollowOrganizerButtonViewModel.updateState. When resumed it stores the
 * incoming result, sets the sign bit of label and calls updateState again with this frame as its
 * continuation, returning that call's value.
 */
package app.followtag

import com.dallaza.android.core.model.id.ID
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("UNCHECKED_CAST")
internal class OrganizerUpdateStateContinuation(
    private val viewModel: FollowOrganizerButtonViewModel,
    continuation: Continuation<OrganizerUpdateStateContinuation>?,
) : ContinuationImpl(continuation as Continuation<Any?>?) {

    var organizerId: ID? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any?{
        this.result = result
        // The sign bit gives label a value no fresh frame starts with.
        label = label or Integer.MIN_VALUE
        return viewModel.updateState(null, false, this)
    }
}
