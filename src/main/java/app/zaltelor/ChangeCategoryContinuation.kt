/*
 * Hands the chosen category and the country id from the current Success state to
 * filters.loadAndUpdateStates.
 */
package app.zaltelor

import com.dallaza.android.core.model.discovery.Category

internal suspend fun changeCategory(
    viewModel: CountryViewModel,
    state: CountryViewModel.UiState.Success,
    categoryTag: Category,
) {
    viewModel.filters.loadAndUpdateStates(
        countryId = state.countryId,
        category = categoryTag,
    )
}
