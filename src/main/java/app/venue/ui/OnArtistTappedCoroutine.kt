/*
 * Emits an OpenArtist effect for the tapped artist from a coroutine, so callers never suspend.
 */
package app.venue.ui

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

internal fun EventInfoViewModel.onArtistTapped(artistId: ID) {
    viewModelScope.launch {
        effectChannel.emit(EventInfoViewModel.Effect.OpenArtist(artistId))
    }
}
