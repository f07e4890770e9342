/*
 * Reloads events for the new genre set. Then, for logged-in viewers only, it emits the ids of
 * selected genres that are absent from the viewer's fetched favorite tags.
 */
package app.browseevents

import com.dallaza.android.feature.browseevents.BrowseEventsViewModel
import kotlinx.coroutines.withContext
import app.listing2.GenreTag as GenreTag2

internal suspend fun BrowseEventsViewModel.genreChanged(genres: Set<GenreTag2>) {
    eventsUseCase.loadAndUpdateStates(
        genres = genres
    )

    // Guests stop after the reload, so no tag lookup or navigation event happens.
    if (!userManager.loggedInState().value) return
    // The fetch runs on the IO dispatcher, and a failed result returns early without emitting.
    val eventIds = withContext(dispatchers.io) { getViewerFavoriteTags.execute() }.getOrNull()?.map { it.id }?.toSet() ?: return
    val selectedGenres = genres.filter { it.selected }

    // Emit the ids of selected genres that are missing from the fetched list
    navigationEvents.emit(selectedGenres.filterNot { eventIds.contains(it.id) }.map { it.id })
}
