/*
 * Reloads the category's events with a new sort order by passing the entity's category and the
 * chosen sorting to the view model's interactor.
 */
package app.browse

import app.eventtickets.EventSorting

class ChangeEventsSortingCoroutine(
    private val viewModel: CategoryEntityViewModel,
    private val entity: CategoryEntityViewModel.ViewState.CategoryEntity,
    private val sorting: EventSorting,
) {

    suspend operator fun invoke() {
        viewModel.categoryEntityInteractor.loadAndUpdateStates(
            category = entity.category,
            sorting = sorting,
        )
    }
}
