/*
 * Holds the state for a grid of an event's artists and reports follow clicks. Callers call start
 * with an event id, then collect uiState. It moves from Uninitialised to Loading, then to Artists
 * once getArtistsInEvent returns on the io dispatcher of artistsRepository. updateFollowing only
 * sends tracking events through orwell and leaves uiState unchanged.
 */
package app.event.alerts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.PageTrackingEvents
import app.event.EventArtistsModel
import app.factory.CoroutineDispatchers
import app.tracking2.TrackingSinks
import com.dallaza.android.core.model.artist.Artist
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ArtistsInEventGridViewModel(
    private val artistsModel: EventArtistsModel,
    private val artistsRepository: CoroutineDispatchers,
    private val orwell: TrackingSinks,
) : ViewModel() {
    private val state = MutableStateFlow<UiState>(UiState.Uninitialised)
    val uiState = state.asStateFlow()

    /**
     * Each call launches a new coroutine in viewModelScope, so a second call reloads and can
     * overlap the first. The work stops when the ViewModel is cleared.
     */
    fun start(eventId: ID) {
        viewModelScope.launch {
            state.emit(UiState.Loading)
            val artists = withContext(artistsRepository.io) { artistsModel.getArtistsInEvent(eventId) }
            state.emit(UiState.Artists(artists))
        }
    }

    fun updateFollowing(artist: Artist, following: Boolean) {
        if (following) {
            orwell.artistFollow.trackArtistFollowClicked(PageTrackingEvents.PageTrackingType.EventInfoPage, artist.id.raw, artist.name, null)
            return
        }
        orwell.artistFollow.trackArtistUnfollowClicked(PageTrackingEvents.PageTrackingType.EventInfoPage, artist.id.raw, artist.name, null)
    }

    sealed interface UiState {
        data object Uninitialised : UiState
        data object Loading : UiState
        data class Artists(val artists: List<Artist>) : UiState
    }
}
