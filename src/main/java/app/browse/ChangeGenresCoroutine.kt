/*
 * Reloads the category's events for a new set of genre tags by passing them, with the entity's
 * category, to the view model's interactor.
 */
package app.browse

import app.listing2.GenreTag as GenreTag2

class ChangeGenresCoroutine(
    private val viewModel: CategoryEntityViewModel,
    private val entity: CategoryEntityViewModel.ViewState.CategoryEntity,
    private val genres: Set<GenreTag2>,
) {

    suspend operator fun invoke() {
        viewModel.categoryEntityInteractor.loadAndUpdateStates(
            category = entity.category,
            genres = genres,
        )
    }
}
