/*
 * Adds the given IDs to favorite tags through the view model's source and emits the outcome on
 * scrollEvents: success with the ID count, or error.
 */
package app.browseevents

import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.browseevents.BrowseEventsViewModel

class AddGenresToFavoritesJob(
    private val ids: List<ID>,
    private val viewModel: BrowseEventsViewModel,
) {
    suspend fun run() {
        val scrollEvents = viewModel.scrollEvents
        // An empty list returns before any call or emission.
        if (ids.isEmpty()) {
            return
        }
        val result = viewModel.favoriteTagsSource.addTagsToFavorites(ids)
        if (result.isSuccess) {
            scrollEvents.emit(EventCountState.Success(ids.size))
        }
        if (result.exceptionOrNull() != null) {
            scrollEvents.emit(EventCountState.Error)
        }
    }
}
