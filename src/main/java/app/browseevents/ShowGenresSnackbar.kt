/*
 * Waits, then shows a snackbar that counts the selected genres and offers an add action. The
 * genres are added to favorites only when the user taps that action.
 */
package app.browseevents

import android.content.Context
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.State
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.browseevents.BrowseEventsViewModel
import com.dallaza.android.feature.browseevents.R
import kotlinx.coroutines.delay

internal suspend fun showGenresSnackbar2(
    context: Context,
    snackbarHostState: SnackbarHostState,
    viewModel: BrowseEventsViewModel,
    genres: State<List<ID>>
) {
    // An empty selection shows no snackbar.
    if (genres.value.isEmpty()) return

    // Waits 800 ms before showing the snackbar, and if the calling coroutine is cancelled during
    // this wait, no snackbar appears.
    delay(800)
    val genreText = context.resources.getQuantityString(
        R.plurals.browse_events_genres_selected_snackbar,
        genres.value.size, genres.value.size
    )
    val genreActionLabel = context.getString(R.string.browse_events_genres_selected_snackbar_add_label)
    val snackbarResult = snackbarHostState.showSnackbar(genreText, genreActionLabel, duration = SnackbarDuration.Short)

    if (snackbarResult == SnackbarResult.ActionPerformed) {
        // genres.value is read again after the snackbar closes, so the list added is the one
        // current at that moment.
        viewModel.addGenresToFavorites(genres.value)
    }
}
