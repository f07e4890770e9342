/*
 * Asks the interactor for the category's events with resetEvents set to false, the only caller in
 * this package that passes that argument.
 */
package app.browse

class LoadMoreEventsCoroutine(
    private val viewModel: CategoryEntityViewModel,
    private val entity: CategoryEntityViewModel.ViewState.CategoryEntity,
) {

    suspend operator fun invoke() {
        viewModel.categoryEntityInteractor.loadAndUpdateStates(
            category = entity.category,
            resetEvents = false,
        )
    }
}
