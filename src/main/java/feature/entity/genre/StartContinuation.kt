/*
 * The fetch runs on the IO dispatcher. The emissions and the event load then run on the context
 * the caller launched in.
 */
package feature.entity.genre

import app.search.filter.TagResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

// Coroutine body launched by GenreEntityViewModel.start: loads the genre, publishes the UI state and, once loaded, its events.
class StartContinuation(
    val viewModel: GenreEntityViewModel,
    val slug: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uiState = viewModel.uiState
        val result = withContext(viewModel.dispatchers.io, StartResultContinuation(viewModel, slug))
        when (result) {
            is TagResult.Error -> {
                // An Error state ends the run, and no events are loaded.
                uiState.emit(GenreEntityViewModel.UiState.Error(result.error))
            }
            is TagResult.Success -> {
                // The tag is copied with isSelected set to true, so the tag passed to the events
                // load is marked as selected.
                val loaded = GenreEntityViewModel.UiState.Loaded(result.tag.copy(isSelected = true))
                uiState.emit(loaded)
                viewModel.filters.loadAndUpdateStates(tags = setOf(loaded.genreTag))
            }
        }
    }
}
