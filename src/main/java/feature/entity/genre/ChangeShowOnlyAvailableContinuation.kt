/*
 * Reloads the genre page's filter states with the show-only-available choice, limited to the
 * loaded state's genre tag as a one-element set.
 */
package feature.entity.genre

class ChangeShowOnlyAvailableContinuation(
    private val viewModel: GenreEntityViewModel,
    private val state: GenreEntityViewModel.UiState.Loaded,
    private val showOnlyAvailable: Boolean,
) {

    suspend operator fun invoke() {
        viewModel.filters.loadAndUpdateStates(
            mustBeAvailable = showOnlyAvailable,
            tagId = setOf(state.genreTagId),
        )
    }
}
