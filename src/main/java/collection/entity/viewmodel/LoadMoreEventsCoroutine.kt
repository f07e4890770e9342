/*
 * Starts a coroutine that adds the state's genre tags to the current genres and loads further
 * events with refresh set to false.
 */
package collection.entity.viewmodel

import androidx.lifecycle.viewModelScope
import genres.GenreTags
import kotlinx.coroutines.launch

/** Loads more events for the current filters. */
fun CollectionEntityViewModel.loadMoreEvents(state: CollectionEntityViewModel.State.CollectionEntity) = viewModelScope.launch {
    val currentGenres = collectionStore.filterHolder.filters.value.genres
    val genres = currentGenres + GenreTags.toList(state.genreTag)
    collectionStore.loadAndUpdateStates(refresh = false, genres = genres)
}
