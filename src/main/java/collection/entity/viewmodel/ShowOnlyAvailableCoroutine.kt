package collection.entity.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/** Updates the "show only events with available tickets" filter, [showOnlyEventsWithAvailableTickets], and loads
 * the events matching it. */
fun CollectionEntityViewModel.changeShowOnlyEventsWithAvailableTickets(
    state: CollectionEntityViewModel.State.CollectionEntity,
    showOnlyEventsWithAvailableTickets: Boolean,
) = viewModelScope.launch {
    val currentGenres = collectionStore.filterHolder.filters.value.genres
    // Unlike the period, reload and load-more variants, the genre tag is added directly rather
    // than through GenreTags.toList.
    val genres = currentGenres + state.genreTag
    collectionStore.loadAndUpdateStates(
        showOnlyEventsWithAvailableTickets = showOnlyEventsWithAvailableTickets,
        genres = genres,
    )
}
