/*
 * Launches StartArtistsCollector for the event in the view model's scope, on the artists
 * repository's dispatcher, and returns without waiting for it.
 */
package app.event.alerts

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

fun ArtistsLoadCoroutine(viewModel: ArtistsInEventGridViewModel, eventId: ID) {
    viewModel.viewModelScope.launch(viewModel.artistsRepository.dispatcher) {
        StartArtistsCollector(viewModel, eventId)
    }
}
