package collection.entity.viewmodel

import androidx.lifecycle.viewModelScope
import app.search.filter.Location2
import kotlinx.coroutines.launch

/**
 * Updates the location filter to [location] and loads the events matching it, with the genre of [state] added.
 */
fun CollectionEntityViewModel.changeLocation(
    state: CollectionEntityViewModel.State.CollectionEntity,
    location: Location2,
) = viewModelScope.launch {
    val currentGenres = collectionStore.filterHolder.filters.value.genres
    // The entity's genre tag is added on top of whatever genres the stored filter currently holds.
    val genres = currentGenres + state.genreTag
    collectionStore.loadAndUpdateStates(location = location, genres = genres)
}
