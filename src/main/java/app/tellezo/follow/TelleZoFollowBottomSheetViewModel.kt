/*
 * Holds the follow-nudge state as a StateFlow with three states. nudgeToFollowArtist moves from
 * Idle to NudgeToFollowArtist only when the artists model finds a candidate. artistFollowed and
 * close both lead back to Idle and mark the nudge as shown in the onboarding cache, so the
 * screen's entry check skips it next time. The cache, flag config and dispatchers are public so
 * the composable can run that check itself.
 */
package app.tellezo.follow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.deeplink.FeatureFlagConfig
import app.event.EventArtistsModel
import app.factory.CoroutineDispatchers
import app.onboarding.OnboardingCache
import app.permission.ObPermissionType
import com.dallaza.android.core.model.artist.Artist
import com.dallaza.android.core.model.id.ID
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TelleZoFollowBottomSheetViewModel @Inject constructor(
    val artistsModel: EventArtistsModel,
    val onboardingCache: OnboardingCache,
    val dispatchers: CoroutineDispatchers,
    val featureFlagConfig: FeatureFlagConfig,
) : ViewModel() {

    private val mutableUiState = MutableStateFlow<NudgeUiState>(NudgeUiState.Idle)
    val uiState: StateFlow<NudgeUiState> = mutableUiState.asStateFlow()

    /**
     * If the result is not Found, the state stays Idle and the sheet never opens.
     */
    suspend fun nudgeToFollowArtist(eventId: ID) {
        val artistCandidateToFollow = artistsModel.typicalArtistCandidateUnfavourited(eventId)
        if (artistCandidateToFollow is ArtistCandidateSnapshot.Found) {
            mutableUiState.value = NudgeUiState.NudgeToFollowArtist(artistCandidateToFollow.artist)
        }
    }

    /**
     * Timeline after a tap: wait 800 ms, then switch to the followed state for 3,500 ms, then go
     * to Idle and record the nudge. That is about 4.3 s in all. The state is read after the first
     * delay, so a close during that wait lands in the second branch.
     */
    fun artistFollowed() {
        viewModelScope.launch(dispatchers.main) {
            delay(800)
            when (val viewState = mutableUiState.value) {
                is NudgeUiState.NudgeToFollowArtist -> {
                    mutableUiState.value = NudgeUiState.ArtistHasBeenFollowed(artist = viewState.artist)
                    delay(3_500)
                    mutableUiState.value = NudgeUiState.Idle
                    onboardingCache.markShown(ObPermissionType.NudgeToFollowArtistOnEventPage)
                }
                NudgeUiState.Idle, is NudgeUiState.ArtistHasBeenFollowed -> {
                    mutableUiState.value = NudgeUiState.Idle
                    onboardingCache.markShown(ObPermissionType.NudgeToFollowArtistOnEventPage)
                }
            }
        }
    }

    /**
     * Takes effect immediately. A running artistFollowed coroutine is not cancelled and still
     * finishes on its own schedule.
     */
    fun close() {
        mutableUiState.value = NudgeUiState.Idle
        onboardingCache.markShown(ObPermissionType.NudgeToFollowArtistOnEventPage)
    }

    /**
     * Idle is both the initial state and the state that makes the sheet hide.
     */
    sealed interface NudgeUiState {
        object Idle : NudgeUiState
        data class NudgeToFollowArtist(val artist: Artist) : NudgeUiState
        data class ArtistHasBeenFollowed(val artist: Artist) : NudgeUiState
    }
}
