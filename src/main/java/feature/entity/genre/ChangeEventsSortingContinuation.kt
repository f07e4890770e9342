/*
 * Re-queries the shared event filters for this genre with a new sort order, in a coroutine that is
 * cancelled when the view model is cleared.
 */
package feature.entity.genre

import androidx.lifecycle.viewModelScope
import app.eventtickets.EventSorting
import feature.entity.genre.GenreEntityViewModel.UiState
import kotlinx.coroutines.launch

fun GenreEntityViewModel.changeEventsSorting(
    state: UiState.GenreEntity,
    sort: EventSorting
) {
    viewModelScope.launch {
        filters.loadAndUpdateStates(
            genres = setOf(state.genreTag),
            sorting = sort
        )
    }
}
