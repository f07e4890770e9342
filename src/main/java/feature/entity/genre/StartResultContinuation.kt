package feature.entity.genre

import app.search.filter.TagResult
import kotlinx.coroutines.CoroutineScope

// Block run by StartContinuation on the view model's dispatcher: fetches the genre for the slug.
class StartResultContinuation(
    val viewModel: GenreEntityViewModel,
    val slug: String
) : suspend (CoroutineScope) -> TagResult {
    /**
     * This runs inside withContext, so any exception from getTag is rethrown to StartContinuation.
     */
    override suspend fun invoke(scope: CoroutineScope): TagResult {
        return viewModel.repository.getTag(slug)
    }
}
