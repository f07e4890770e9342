/*
 * Follows one organizer through FollowOrganizerButtonViewModel's organizerRepository, as a
 * two-argument suspending lambda run inside a coroutine scope. The label field is 0 before the
 * request and 1 after it has suspended. The repository's value becomes the lambda's result,
 * whether it comes back directly or through a resume.
 */
package app.followtag

import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

@Suppress("UNCHECKED_CAST")
internal class OrganizerFollowRequest(
    private val viewModel: FollowOrganizerButtonViewModel,
    private val organizerId: ID,
    continuation: Continuation<OrganizerFollowRequest>?,
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Any?>, Any?> {

    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        OrganizerFollowRequest(viewModel, organizerId, completion as Continuation<OrganizerFollowRequest>)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        (create(scope, continuation) as OrganizerFollowRequest).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                // Moved to 1 before the call, so a resume goes to the pass-through branch.
                label = 1
                // The suspension marker is returned as is, which makes the caller suspend until
                // the repository resumes this lambda.
                return viewModel.organizerRepository.followOrganizer(organizerId, this)
            }
            // The resumed value is handed back unchanged as the follow result.
            1 -> return result
        }
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }
}
