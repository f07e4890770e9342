package feature.entity.genre

import kotlinx.coroutines.CoroutineScope

// Coroutine body launched by GenreEntityViewModel.reloadFilteredEvents: reloads events filtered by the loaded genre.
class ReloadFilteredEventsContinuation(
    val viewModel: GenreEntityViewModel,
    val state: GenreEntityViewModel.UiState.GenreEntity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val filters = viewModel.filters
        val tags = setOf(
            state.genreTag
        )
        // This is the same call as LoadMoreEventsContinuation but with true, and the only filter
        // tag is the loaded genre.
        filters.loadAndUpdateStates(true, genres = tags)
    }
}
