/*
 * Does the same merge of current genres with the state's genre tags as loading more, but calls
 * loadAndUpdateStates with refresh set to true.
 */
package collection.entity.viewmodel

import androidx.lifecycle.viewModelScope
import genres.GenreTags
import kotlinx.coroutines.launch

/** Reloads the list of events matching the current filters. */
fun CollectionEntityViewModel.reloadFilteredEvents(state: CollectionEntityViewModel.State.CollectionEntity) = viewModelScope.launch {
    val currentGenres = collectionStore.filterHolder.filters.value.genres
    val genres = currentGenres + GenreTags.toList(state.genreTag)
    collectionStore.loadAndUpdateStates(refresh = true, genres = genres)
}
