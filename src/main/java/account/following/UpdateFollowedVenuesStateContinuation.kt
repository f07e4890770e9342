/*
 * Keeps result and label for updateFollowedVenuesState across suspensions. When the coroutine
 * resumes, invokeSuspend records the result and calls that function again with this object as its
 * continuation, so execution continues where it stopped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package account.following

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.Continuation

@DebugMetadata(
    className = "com.example.android.feature.account.following.UserFollowingScreenViewModel",
    sourceFile = "UserFollowingScreenViewModel.kt",
    lineNumbers = [229, 233, 245],
    methodName = "updateFollowedVenuesState"
)
class UpdateFollowedVenuesStateContinuation(
    val viewModel: UserFollowingScreenViewModel,
    continuation: Continuation<Any?>
) : ContinuationImpl(continuation) {
    var result: Result<Any?>? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks the call as a resumption, so the function can tell this
        // continuation apart from a fresh caller's and reuse it.
        this.label = this.label or Int.MIN_VALUE
        return viewModel.updateFollowedVenuesState(this)
    }
}
