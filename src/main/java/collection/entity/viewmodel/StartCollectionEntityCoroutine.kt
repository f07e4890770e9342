/*
 * Loads the screen in order. It refreshes the collection store, then fetches the entity by slug,
 * both on the io dispatcher. A failed fetch publishes Error and stops. A successful fetch
 * publishes CollectionEntity with isLoading set to true, resolves an optional city into a
 * Location, and then calls updateOnDiscovery. Every step runs sequentially, so a step never starts
 * before the previous one returns.
 */
package collection.entity.viewmodel

import city.result.CityResult
import com.dallaza.android.core.model.id.ID
import discovery.FetchResult
import discovery.Location
import eventlist.CollectionStore
import kotlinx.coroutines.withContext

class StartCollectionEntityCoroutine(
    private val viewModel: CollectionEntityViewModel,
    private val id: ID?,
    private val slug: String,
) {

    suspend fun run() {
        withContext(viewModel.dispatcherProvider.io) {
            // withContext suspends until the refresh finishes, so the entity fetch below always
            // starts after it.
            RefreshCollectionCoroutine(viewModel = viewModel).run()
        }
        val entityResult = withContext(viewModel.dispatcherProvider.io) {
            FetchEntityCoroutine(viewModel, slug).run()
        }
        val loadedState = when (entityResult) {
            is FetchResult.Failure -> {
                viewModel.mutableState.value = CollectionEntityViewModel.State.Error(entityResult.error)
                // This early return skips the city lookup and the store update, leaving Error as
                // the final state.
                return
            }
            is FetchResult.Success -> CollectionEntityViewModel.State.CollectionEntity(
                entityResult.result.copy(isLoading = true),
            )
        }
        viewModel.mutableState.value = loadedState
        // A null id skips the city lookup, and the discovery update runs with a null location.
        val location = if (id == null) {
            null
        } else {
            val cityResult = withContext(viewModel.dispatcherProvider.io) {
                FetchCityCoroutine(viewModel, id).run()
            }
            if (cityResult is CityResult.Success) {
                val city = cityResult.city
                Location(
                    latitude = city.latitude,
                    longitude = city.longitude,
                    name = city.name,
                    id = city.id,
                )
            } else {
                // Any non-Success city result also gives a null location rather than an error
                // state.
                null
            }
        }
        // The loaded entity is added to the currently selected genres.
        with(viewModel.collectionStore) {
            updateOnDiscovery(
                location = location,
                sortOptions = (filtersHolder.filtersState.value as CollectionStore.Filters).genres + loadedState.entity,
            )
        }
    }
}
