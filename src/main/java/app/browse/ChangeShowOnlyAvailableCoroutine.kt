/*
 * Reloads the category's events with the show-only-available flag set as given, through the view
 * model's interactor.
 */
package app.browse

class ChangeShowOnlyAvailableCoroutine(
    private val viewModel: CategoryEntityViewModel,
    private val entity: CategoryEntityViewModel.ViewState.CategoryEntity,
    private val showOnlyAvailable: Boolean,
) {

    suspend operator fun invoke() {
        viewModel.categoryEntityInteractor.loadAndUpdateStates(
            showOnlyAvailable = showOnlyAvailable,
            category = entity.category,
        )
    }
}
