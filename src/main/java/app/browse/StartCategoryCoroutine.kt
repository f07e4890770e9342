/*
 * Loads a category and publishes it as the page state, then seeds the genre filters and triggers
 * the first event load.
 */
package app.browse

import app.browse.CategoryEntityViewModel.ViewState
import app.search.filter.CategoryResult
import com.dallaza.android.core.model.discovery.Category
import kotlinx.coroutines.withContext

internal suspend fun startCategory(
  viewModel: CategoryEntityViewModel,
  category: Category
) {
  // Only the first slug is looked up, on the io dispatcher. An empty slugs list makes first()
  // throw before any state changes.
  val result = withContext(viewModel.dispatcherProvider.io) {
    viewModel.venueRepository.execute(category.slugs.first())
  }
  // On error, the state becomes Error and the function returns early, so no filters are seeded and
  // no events are loaded.
  if (result is CategoryResult.Error) {
    viewModel.mutableState.value = ViewState.Error(result.cause)
    return
  }
  val data = (result as CategoryResult.Success).category
  val popularVenues = viewModel.fetchPopularVenues()
  val nearbyVenues = viewModel.getNearbyPopularCities()
  // The entity state is set before the event load starts. A null cover or icon URL yields a null
  // URI.
  viewModel.mutableState.value =
    ViewState.CategoryEntity(
      id = data.id,
      category = category,
      displayName = data.title,
      backgroundImageUri = data.coverImageUrl?.toString(),
      iconUri = data.iconUrl?.toString(),
      tags = data.genreTags,
      popularLocations = popularVenues,
      popularCities = nearbyVenues,
      popularArtists = data.popularArtists
    )

  // Genre filters are seeded from the category tags before the first event load, so that load
  // already uses them.
  viewModel.categoryEntityInteractor.filtersState.value =
    viewModel.categoryEntityInteractor.filtersState.value.copy(genres = data.genreTags.toSet())
  viewModel.categoryEntityInteractor.loadAndUpdateStates(
    category = category
  )
}
