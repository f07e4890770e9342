/*
 * Builds the location filter list, where a permission prompt item always comes first. After it
 * comes the content of one branch, picked from the UI state in priority order: loading, other
 * error, network error, or results for a non-empty search. It implements the LazyListScope
 * function type, so it can be passed wherever a list builder is expected.
 */
package app.compose.actions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.res.stringResource
import app.search.filter.Location2

class LocationFilterLazyContent(
  private val uiState: CollectionEntityViewModel.LocationFilterUiState,
  private val onCitySelected: (Location2) -> Unit,
  private val viewModel: CollectionEntityViewModel
) : (LazyListScope) -> Unit {
  override fun invoke(lazyListScope: LazyListScope) {
    lazyListScope.item {
      LocationPermissionPrompt(onCitySelected)
    }
    when {
      uiState.loading -> lazyListScope.item(content = LocationFilterContent.headerItem)
      // Other errors are checked before network errors, so when both are set the generic message
      // wins. Retry re-runs the search with the current text.
      uiState.errors.isOtherError -> lazyListScope.item {
        ErrorState(message = stringResource(R.string.something_is_wrong_message)) {
          viewModel.search(uiState.searchText)
        }
      }

      uiState.errors.isNetworkError -> lazyListScope.item {
        ErrorState(message = stringResource(R.string.connection_error_message)) {
          viewModel.search(uiState.searchText)
        }
      }

      uiState.searchText.isNotEmpty() -> {
        val cities = uiState.cities

        if (cities.isEmpty()) {
          lazyListScope.item(content = LocationFilterContent.emptyItem)
        } else {
          lazyListScope.items(
            count = cities.size,
          ) { index ->
            val city = cities[index]
            // Each row click sends a Location2 built from that city's coordinates, name and id.
            CityRow(city = city, onClick = {
              onCitySelected(
                Location2(
                  latitude = city.latitude,
                  longitude = city.longitude,
                  name = city.name,
                  cityId = city.id
                )
              )
            })
          }
        }
      }
    }
  }
}
