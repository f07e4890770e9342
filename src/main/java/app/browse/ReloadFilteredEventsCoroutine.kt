/*
 * Reloads events for the category held by a loaded state, passing reload = true, unlike the first
 * load in startCategory.
 */
package app.browse

import app.browse.CategoryEntityViewModel.ViewState

internal suspend fun reloadFilteredEvents(
  viewModel: CategoryEntityViewModel,
  categoryEntity: ViewState.CategoryEntity
) {
  viewModel.categoryEntityInteractor.loadAndUpdateStates(
    reload = true,
    category = categoryEntity.category
  )
}
