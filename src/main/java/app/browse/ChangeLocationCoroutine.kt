/*
 * Reloads the category's events for a newly chosen location by passing it, with the entity's
 * category, to the view model's interactor.
 */
package app.browse

import app.search.filter.Location as Location2

class ChangeLocationCoroutine(
    private val viewModel: CategoryEntityViewModel,
    private val entity: CategoryEntityViewModel.ViewState.CategoryEntity,
    private val location: Location2,
) {

    suspend operator fun invoke() {
        viewModel.categoryEntityInteractor.loadAndUpdateStates(
            location = location,
            category = entity.category,
        )
    }
}
