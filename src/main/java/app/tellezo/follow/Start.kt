/*
 * Waits 500 ms, loads the event's artists on the io dispatcher and emits a follow nudge for the
 * first unfollowed artist, or Idle if there is none.
 */
package app.tellezo.follow

import app.tellezo.follow.TelleZoFollowBottomSheetViewModel.NudgeUiState
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun TelleZoFollowBottomSheetViewModel.start(eventId: ID) {
    // Wait briefly before looking up the event's artists
    delay(500)
    val artists = withContext(dispatchers.io) { artistsModel.getArtistsInEvent(eventId) }
    // An empty list, or one where every artist is already followed, gives null.
    val eligibleArtistToFollow = artists.find { !it.isFollowedByUser }
    when (eligibleArtistToFollow) {
        null -> mutableUiState.emit(NudgeUiState.Idle)
        else -> mutableUiState.emit(NudgeUiState.NudgeToFollowArtist(eligibleArtistToFollow))
    }
}
