/*
 * Turns an artist click into a coroutine that runs onArtistClick on the IO dispatcher inside the
 * view model's scope.
 */
package app.venue.ui

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

internal class EventInfoActionHandler(
    private val viewModel: EventInfoViewModel,
) : (ID) -> Unit {
    override fun invoke(artistId: ID) {
        viewModel.viewModelScope.launch(viewModel.dispatchers.io) { viewModel.onArtistClick(artistId) }
    }
}
