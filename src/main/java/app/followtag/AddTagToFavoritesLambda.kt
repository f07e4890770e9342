/*
 * Adds one tag to the viewer's favorites and then refreshes the viewer's favorite tags, as a
 * resumable one-argument suspending lambda. The label field records where to pick up: 0 starts the
 * add, 1 resumes after the add suspended, and 2 resumes after the refresh suspended. The add
 * outcome is kept in addResult across both suspensions and is what the lambda finally returns.
 */
package app.followtag

import com.dallaza.android.core.model.id.ID
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

@Suppress("UNCHECKED_CAST")
internal class AddTagToFavoritesLambda(
    private val model: FollowTagButtonModel,
    private val tagId: ID,
    continuation: Continuation<AddTagToFavoritesLambda>?,
) : SuspendLambda(1, continuation as Continuation<Any?>?), Function1<Continuation<Any?>, Any?> {

    private var addResult: Any? = null
    private var label = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> =
        AddTagToFavoritesLambda(model, tagId, completion as Continuation<AddTagToFavoritesLambda>)

    override fun invoke(continuation: Continuation<Any?>): Any? =
        (create(continuation) as AddTagToFavoritesLambda).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                // first run
                val tags = listOf(tagId)
                // Set before the call so that a later resume enters branch 1 and not the first-run
                // branch again.
                label = 1
                val addFuture = model.favoritesRepository.addTagsToFavorites(tags, this)
                if (addFuture === COROUTINE_SUSPENDED) return addFuture
                // A direct result is wrapped in Result.success so it matches the Result that
                // branch 1 receives on resume.
                addResult = Result.success(addFuture)
            }
            1 -> {
                // next run
                addResult = result as Result<*>
            }
            // Resuming after the refresh ignores the refresh value and returns the stored add
            // outcome.
            2 -> return addResult
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // Set before the refresh so that, if it suspends, the resume enters branch 2.
        label = 2
        val fetchFuture = model.fetchViewerFavoriteTags(this)
        if (fetchFuture === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        return addResult
    }
}
