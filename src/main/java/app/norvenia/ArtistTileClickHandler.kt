/*
 * Turns an untyped target and value into one of two actions, chosen by kind. Kind 0 records an
 * artist tile follow click through the page trackers. Any other kind sets the available-only flag
 * on a filter view model. Each branch casts target and value, so a mismatched pair throws.
 */
package app.norvenia

import androidx.lifecycle.viewModelScope
import app.filter.FilterViewModel
import app.analytics.events.PageTrackingEvents
import app.tracking.Trackers
import com.dallaza.android.core.model.artist.ArtistTileInfo
import kotlinx.coroutines.launch

// Runs one of several callbacks, chosen by kind, on the given target.
class ArtistTileClickHandler(val target: Any?, val kind: Int) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val trackers = target as Trackers
                val info = value as ArtistTileInfo
                PageTrackingEvents.trackFollowClick(trackers.pageTracking, info, PageTrackingEvents.Source.NorveNia)
            }
            else -> {
                val viewModel = target as FilterViewModel
                val availableOnly = value as Boolean
                // The flag is applied only in the Loaded state, so a toggle made while data is
                // loading is dropped. The update then runs on the io dispatcher.
                val content = viewModel.state.value as? FilterViewModel.UiState.Loaded
                if (content != null) {
                    viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
                        viewModel.updateAvailableOnly(content, availableOnly)
                    }
                }
            }
        }
        return Unit
    }
}
