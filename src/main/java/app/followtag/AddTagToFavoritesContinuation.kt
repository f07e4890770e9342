package app.followtag

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class AddTagToFavoritesContinuation(
    private val model: FollowTagButtonModel,
    continuation: ContinuationImpl,
) : ContinuationImpl(continuation) {

    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any?{
        this.result = result
        label = label or Integer.MIN_VALUE
        val res = model.addTagToFavorites(null, this)
        // A direct result is returned as is. The suspension marker passes through
        // unwrapped so that the caller still suspends.
        return res
    }
}
