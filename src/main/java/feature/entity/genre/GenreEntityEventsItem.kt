/*
 * Shows the genre's highlighted events as a titled tile row, passing taps and tile actions
 * straight to the caller's callbacks.
 */
package feature.entity.genre

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.compose.showEventTiles
import com.dallaza.android.core.model.event.TallaLorInfo
import feature.entity.genre.GenreEntityViewModel.UiState

@Composable
internal fun LazyItemScope.genreEvents(
    state: UiState.GenreEntity,
    onEventClick: (TallaLorInfo) -> Unit,
    onTallaLorAction: (TallaLorInfo, Boolean) -> Unit
) {
    // The row title comes from a string resource, not from the genre's name.
    showEventTiles(
        title = stringResource(R.string.genre_events_row_title), state.genreTag.highlightedEvents, onEventClick, onTallaLorAction
    )
}
