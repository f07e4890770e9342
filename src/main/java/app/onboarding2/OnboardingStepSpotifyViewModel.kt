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
    private val authFlow: CanvasDrawScopeAdapter,
    private val onboardingCache: OnboardingCache,
    private val followRepository: SpotifyConnectDismissStore,
    private val orwell: TrackingSinks,
    private val dispatchers: CoroutineDispatchers,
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

    private val _artistsState = MutableStateFlow<BulkFollowState>(BulkFollowState.Idle)
    val artistsState: StateFlow<BulkFollowState> = _artistsState.asStateFlow()

    /**
     * With replay = 0, emissions made while nothing collects are dropped. The one-slot buffer lets
     * a single emit return without waiting for a slow collector.
     */
    private val _events = MutableSharedFlow<SpotifyConnectionResult>(replay = 0, extraBufferCapacity = 1)
    val eventsFlow = _events.asSharedFlow()

    // Whether all artists can be followed in one bulk action
    private val followAllEnabled = featureFlagConfig.isEnabled(FeatureFlag2.SpotifyFollowAll, default = true)

    fun handleSpotifyToken(token: String) {
        viewModelScope.launch(dispatchers.main) {
            // Set before the IO call so the screen can show progress while the token is used.
            _artistsState.value = BulkFollowState.Connecting
            val resp = withContext(dispatchers.io) {
                spotifyApi.getFollowedArtist(token)
            }
            val artistsList = when (resp) {
                is ArtistResponse.SpotifyArtistAvailable -> {
                    listOf(resp.artist)
                }

                is ArtistResponse.SpotifyArtistsAvailable -> {
                    resp.artists
                }

                is ArtistResponse.SpotifyError -> {
                    // A Spotify error becomes an empty list, so the flow still ends in Connected
                    // and the screen moves on.
                    emptyList()
                }
            }
            // Must precede the Connected emit, because the screen reads artistsState.value when it
            // handles that event.
            _artistsState.value = BulkFollowState.Artists(
                artists = artistsList,
                isFollowingAllArtists = false,
                isLoadingBulkAction = false
            )

            onboardingCache.save(token, artistsList)

            // Empty results still mean the connection succeeded.

            _events.emit(SpotifyConnectionResult.Connected)
        }
    }

    fun onSpotifyCancel() {
        viewModelScope.launch {
            // first() takes the current connection value; cancel is forwarded only while not
            // connected.
            if (spotifyRepository.isConnected.first() == false) {
                contentLayout.cancel()
            }
        }
    }

    fun onSpotifyError() {
        viewModelScope.launch {
            if (spotifyRepository.isConnected.first() == false) {
                authFlow.error()
            }
        }
    }

    fun onFollowArtists() {
        OnboardingAnalytics.track(orwell.sink, OnboardingAnalytics.OnboardingStep.ARTISTS)
        viewModelScope.launch(dispatchers.main) {
            // Both marks complete before Skipped is emitted.
            followRepository.markDismissed()
            followRepository.markPostponed()
            _events.emit(SpotifyConnectionResult.Skipped)
        }
    }

    fun followAll() {
        if (!followAllEnabled) {
            return
        }
        val state = _artistsState.value
        if (state !is BulkFollowState.Artists || state.isFollowingAllArtists) return

        OnboardingAnalytics.track(orwell.sink, OnboardingAnalytics.OnboardingStep.ARTISTS)

        viewModelScope.launch(dispatchers.main) {
            // The captured snapshot is the base for both outcomes, so toggles made while the
            // request runs are replaced.
            _artistsState.value = state.copy(isLoadingBulkAction = true)

            val result = withContext(dispatchers.io) {
                val artistIds = state.artists.map { it.id }
                spotifyApi.fetchArtists(artistIds)
            }

            // Any result other than FollowState.Error counts as success, and every artist is
            // marked followed locally.
            if (result !is FollowState.Error) {
                val artists = state.artists.map { it.copy(isFollowedByUser = true) }
                _artistsState.value = BulkFollowState.Artists(
                    artists = artists,
                    isFollowingAllArtists = true,
                    isLoadingBulkAction = false
                )
            } else {
                // Restores the snapshot and reports through Error, which the screen shows as a
                // snackbar.
                _artistsState.value = state.copy(isLoadingBulkAction = false)
                _events.emit(SpotifyConnectionResult.Error)
            }

        }
    }

    fun artistFollowChanged(artist: SpotifyArtist) {
        val state = _artistsState.value
        if (state !is BulkFollowState.Artists) return
        val updatedArtists = state.artists.map {
            // Only the matching id flips; if no id matches, the list is unchanged.
            if (it.id == artist.id) it.copy(isFollowedByUser = !it.isFollowedByUser)
            else it
        }
        viewModelScope.launch {
            _artistsState.value = state.copy(artists = updatedArtists)
        }
    }

}
