/*
 * Suspension frame for model.fetchViewerFavoriteTags. When resumed it stores the incoming result,
 * sets the sign bit of label and calls fetchViewerFavoriteTags again with itself, returning that
 * call's value.
 */
package app.followtag

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("UNCHECKED_CAST")
internal class FetchViewerFavoriteTagsContinuation(
    private val model: FollowTagButtonModel,
    continuation: Continuation<FetchViewerFavoriteTagsContinuation>?,
) : ContinuationImpl(continuation as Continuation<Any?>?) {

    var savedValue: Any? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any?{
        this.result = result
        // With the sign bit set, label differs from every value a fresh frame starts with.
        label = label or Integer.MIN_VALUE
        return model.fetchViewerFavoriteTags(this)
    }
}
