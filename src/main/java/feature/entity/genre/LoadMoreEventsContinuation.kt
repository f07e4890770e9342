package feature.entity.genre

import kotlinx.coroutines.CoroutineScope

// Coroutine body launched by GenreEntityViewModel.loadMoreEvents: loads events filtered by the loaded genre.
class LoadMoreEventsContinuation(
    val viewModel: GenreEntityViewModel,
    val state: GenreEntityViewModel.UiState.GenreEntity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val filters = viewModel.filters
        val tags = setOf(
            state.genreTag
        )
        // Passes false where ReloadFilteredEventsContinuation passes true; the tag set holds only
        // the loaded genre.
        filters.loadAndUpdateStates(false, genres = tags)
    }
}
