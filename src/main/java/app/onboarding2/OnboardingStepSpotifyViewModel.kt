/*
 * Holds the state of the Spotify onboarding step: artistsState for the UI and a shared flow of
 * one-shot SpotifyConnectionResult events. A token from the login launcher moves the state from
 * Idle to Connecting to Artists, records the connection in the onboarding cache and the store,
 * then emits Connected; cancel and error return the state to Idle. Once artists are loaded,
 * followAll, unfollowAll and artistFollowChanged rewrite the Artists list, and onFollowArtists
 * emits Skipped so the screen moves on.
 */
package app.onboarding2

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.artist.state.FollowState
import app.artist.state.ArtistFromSpotify as SpotifyArtist
import app.artist.usecase.RemoveTagsFromFavoritesUseCase
import app.artist.usecase.CanvasDrawScopeAdapter
import app.artist.state.ArtistsState
import app.analytics.events.OnboardingAnalytics
import app.cache.OnboardingCache
import app.permissions.AppPermissionType
import viewmodel.BaseViewModel
import app.connect.SpotifyLoginLauncher
import app.deeplink.FeatureToggles
import app.deeplink.FeatureFlag2
import app.factory.CoroutineDispatchers
import app.tracking2.TrackingSinks
import spotify.SpotifyArtistsRepository
import spotify.SpotifyConnectDismissStore

class OnboardingStepSpotifyViewModel(
    val contentLayout: SpotifyLoginLauncher,
    private val spotifyRepository: SpotifyArtistsRepository,
    private val spotifyApi: RemoveTagsFromFavoritesUseCase,
    internal val authFlow: CanvasDrawScopeAdapter,
    private val onboardingCache: OnboardingCache,
    private val followRepository: SpotifyConnectDismissStore,
    val orwell: TrackingSinks,
    val dispatchers: CoroutineDispatchers,
    private val featureFlagConfig: FeatureToggles
) : BaseViewModel() {

    sealed interface BulkFollowState {
        data object Idle : BulkFollowState
        data object Connecting : BulkFollowState
        data class Artists(
            val artists: List<SpotifyArtist>,
            val isFollowingAllArtists: Boolean,
            val isLoadingBulkAction: Boolean
        ) : BulkFollowState
    }

    sealed interface SpotifyConnectionResult {
        data object Connected : SpotifyConnectionResult
        data object Error : SpotifyConnectionResult
        data object Skipped : SpotifyConnectionResult
    }

    internal val _artistsState = MutableStateFlow<BulkFollowState>(BulkFollowState.Idle)
    val artistsState: StateFlow<BulkFollowState> = _artistsState.asStateFlow()

    /**
     * With no replay, an event reaches only collectors active when it is emitted; the one-slot
     * buffer lets an event be queued without suspending the emitter.
     */
    internal val _events = MutableSharedFlow<SpotifyConnectionResult>(replay = 0, extraBufferCapacity = 1)
    val eventsFlow = _events.asSharedFlow()

    // Whether all artists can be followed in one bulk action
    val followAllEnabled = featureFlagConfig.isEnabled(FeatureFlag2.SpotifyFollowAll, default = true)

    fun handleSpotifyToken(token: String) {
        viewModelScope.launch(dispatchers.main) {
            // Connecting is set before the IO fetch so the screen can show its progress state
            // during the request.
            _artistsState.value = BulkFollowState.Connecting
            val resp = withContext(dispatchers.io) {
                spotifyRepository.fetchArtists(token, false)
            }
            // A fetch error is folded into an empty list, so the step still reports Connected and
            // the screen, seeing no artists, advances.
            val artistsList = when (resp) {
                is ArtistsState.Success -> {
                    resp.artists
                }

                is ArtistsState.Error -> {
                    emptyList()
                }
            }
            _artistsState.value = BulkFollowState.Artists(
                artists = artistsList,
                isFollowingAllArtists = false,
                isLoadingBulkAction = false
            )

            // Both records are written before Connected is emitted, so they are in place by the
            // time the screen reacts.
            onboardingCache.markSeen(AppPermissionType.SpotifyConnect)
            followRepository.setSpotifyConnected(true)

            // Empty results still mean the connection succeeded.

            _events.emit(SpotifyConnectionResult.Connected)
        }
    }

    fun onSpotifyCancel() {
        _artistsState.value = BulkFollowState.Idle
    }

    fun onSpotifyError() {
        viewModelScope.launch {
            _artistsState.value = BulkFollowState.Idle
            _events.emit(SpotifyConnectionResult.Error)
        }
    }

    fun onFollowArtists() {
        OnboardingAnalytics.track(orwell.onboarding, OnboardingAnalytics.OnboardingStep.ARTISTS)
        viewModelScope.launch(dispatchers.main) {
            // The mark completes before Skipped is emitted.
            onboardingCache.markSeen(AppPermissionType.SpotifyConnect)
            _events.emit(SpotifyConnectionResult.Skipped)
        }
    }

    fun followAll() {
        if (!followAllEnabled) {
            return
        }
        // Only a loaded list that is not already all followed proceeds, so a repeated tap after
        // success is ignored; the flag check above makes the whole call a no-op when the feature
        // is off.
        val state = _artistsState.value
        if (state !is BulkFollowState.Artists || state.isFollowingAllArtists) return

        OnboardingAnalytics.track(orwell.onboarding, OnboardingAnalytics.OnboardingStep.ARTISTS)

        viewModelScope.launch(dispatchers.main) {
            // The state captured above, not the live value, is the base for every later update in
            // this coroutine.
            _artistsState.value = state.copy(isLoadingBulkAction = true)

            val result = withContext(dispatchers.io) {
                val artistIds = state.artists.map { it.id }
                spotifyApi.api.fetchArtists(artistIds)
            }

            // Any result other than FollowState.Error counts as success, and every artist is then
            // marked followed; for example, two artists with isFollowedByUser false and true both
            // become true.
            if (result !is FollowState.Error) {
                val artists = state.artists.map { it.copy(isFollowedByUser = true) }
                _artistsState.value = BulkFollowState.Artists(
                    artists = artists,
                    isFollowingAllArtists = true,
                    isLoadingBulkAction = false
                )
            } else {
                // On failure the list is restored as it was with the spinner cleared, and an Error
                // event lets the screen show its snackbar.
                _artistsState.value = state.copy(isLoadingBulkAction = false)
                _events.emit(SpotifyConnectionResult.Error)
            }

        }
    }

    fun unfollowAll() {
        val state = _artistsState.value
        if (state !is BulkFollowState.Artists) return

        // The unfollow work runs in SpotifyUnfollowAllCoroutine with this view model and the
        // captured Artists snapshot.
        viewModelScope.launch(dispatchers.main) { SpotifyUnfollowAllCoroutine(this@OnboardingStepSpotifyViewModel, state).run() }
    }

    fun artistFollowChanged(artist: SpotifyArtist) {
        val state = _artistsState.value
        if (state !is BulkFollowState.Artists) return
        // Flips only the matching id: toggling B in [A false, B true] gives [A false, B false],
        // and an unknown id leaves the list unchanged.
        val updatedArtists = state.artists.map {
            if (it.id == artist.id) it.copy(isFollowedByUser = !it.isFollowedByUser)
            else it
        }
        viewModelScope.launch {
            _artistsState.value = state.copy(artists = updatedArtists)
        }
    }

}
