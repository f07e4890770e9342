/*
 * Re-queries the shared event filters for this genre with a new location, in a coroutine that is
 * cancelled when the view model is cleared.
 */
package feature.entity.genre

import androidx.lifecycle.viewModelScope
import app.search.filter.Location as Location2
import feature.entity.genre.GenreEntityViewModel.UiState
import kotlinx.coroutines.launch

fun GenreEntityViewModel.changeLocation(
    state: UiState.GenreEntity,
    location: Location2
) {
    viewModelScope.launch {
        filters.loadAndUpdateStates(
            genres = setOf(state.genreTag),
            location = location
        )
    }
}
