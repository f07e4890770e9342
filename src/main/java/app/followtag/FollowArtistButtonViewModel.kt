/*
 * Keeps the follow state of one artist and runs follow and unfollow requests through the
 * repository on the io dispatcher. loadFollowState sets the state from the login flag and a
 * repository lookup. startFollowObserver repeats it on each change in login state.
 * onFollowButtonClicked branches on the state read at tap time and sets Loading. It then either
 * sets the new state and emits a one-shot event, or restores the old state. The screen collects
 * state and promptVisible as state flows, and followChanged and dismissFlow as events.
 */
package app.followtag

import androidx.lifecycle.ViewModel
import app.artist.state.FollowCheckState
import app.artist.usecase.ArtistFilterState
import app.artist.usecase.ArtistListUseCase
import artist.ArtistRepository as CanvasDrawScopeAdapter
import app.artist.usecase.RemoveTagsFromFavoritesUseCase
import app.deeplink.FeatureToggles
import app.factory.CoroutineDispatchers
import app.user.currency.UserManager
import com.dallaza.android.core.model.id.ID
import fetch.Fetcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.artist.state.FollowUpdateState
import app.artist.state.FollowState as ArtistFollowResult
import app.cache.OnboardingCache

class FollowArtistButtonViewModel(
    private val dispatchers: CoroutineDispatchers,
    private val userManager: UserManager,
    private val followUseCase: ArtistListUseCase,
    private val unfollowUseCase: RemoveTagsFromFavoritesUseCase,
    private val artistFollowRepository: CanvasDrawScopeAdapter,
    private val logInGuard: Fetcher,
    private val followPrompt: ArtistFilterState,
    private val onboardingCache: OnboardingCache,
    featureFlagConfig: FeatureToggles,
) : ViewModel() {

    /**
     * Starts as Uninitialised until a load runs, so the button starts disabled.
     */
    private val _state = MutableStateFlow<FollowState>(FollowState.Uninitialised)
    val state: StateFlow<FollowState> = _state.asStateFlow()

    /**
     * The default MutableSharedFlow has no replay and no buffer. An emit with no collector is
     * dropped, and with collectors it suspends until each one receives it.
     */
    private val _followChanged = MutableSharedFlow<Unit>()
    val followChanged: SharedFlow<Unit> = _followChanged.asSharedFlow()

    private val _dismissFlow = MutableSharedFlow<Unit>()
    val dismissFlow: SharedFlow<Unit> = _dismissFlow.asSharedFlow()

    /**
     * Internal and mutable so the dismissFollowPrompt extension can write to it. The default false
     * keeps the banner hidden.
     */
    internal val _promptVisible = MutableStateFlow(false)
    val promptVisible: StateFlow<Boolean> = _promptVisible.asStateFlow()

    val isFollowButtonEnabled = lazy {
        featureFlagConfig.isEnabled(app.deeplink.FeatureFlag2.FollowArtistOnSearchResults, false)
    }

    /**
     * Public and mutable. FollowPromptDisposable cancels it and sets it back to null on dispose.
     */
    var pendingJob: Job? = null

    // Logged-out users skip the lookup; otherwise show loading while the follow status is fetched.
    internal suspend fun loadFollowState(artistId: ID, isLoggedIn: Boolean) {
        // A logged-out user makes no repository call and goes straight to LoggedOut.
        if (!isLoggedIn) {
            _state.emit(FollowState.LoggedOut(artistId))
            return
        }
        // Loading is emitted before the io call, so the button shows its loading state during the
        // lookup.
        _state.emit(FollowState.Loading(artistId))
        val result = withContext(dispatchers.io) {
            artistFollowRepository.followArtist(artistId)
        }
        // A failed lookup falls back to NotFollowing, so the button offers Follow.
        when (result) {
            is FollowCheckState.Success -> _state.emit(
                if (result.isFollowedByUser) FollowState.Following(artistId) else FollowState.NotFollowing(artistId)
            )
            is FollowCheckState.Error -> _state.emit(FollowState.NotFollowing(artistId))
        }
    }

    /**
     * Loads the follow state now and again each time the logged-in state changes (FollowArtistButton's
     * ON_START observer runs it and cancels it on dispose).
     */
    internal suspend fun startFollowObserver(artistId: ID) {
        // The collect suspends for as long as the login flow is active, so the caller's job must
        // be cancelled to stop it. For example, a change from true to false emits LoggedOut.
        userManager.loggedInState().collect { loggedIn -> loadFollowState(artistId, loggedIn) }
    }

    /**
     * Following unfollows (dismissFlow on success), not following follows (followChanged on success);
     * a logged-out tap goes through the login guard and reloads the state once logged in. A failed
     * call puts the previous state back; taps while Uninitialised or Loading do nothing.
     */
    fun onFollowButtonClicked() {
        // The state is read before the launch, so the branch acts on the state as it was when the
        // button was tapped.
        val current = _state.value
        viewModelScope.launch(dispatchers.main) {
            when (current) {
                is FollowState.Following -> {
                    // Setting Loading first means later taps reach the else branch and do nothing
                    // until a result arrives.
                    _state.value = FollowState.Loading(current.artistId)
                    val result = withContext(dispatchers.io) { artistFollowRepository.fetchArtistsByIds(listOf(current.artistId)) }
                    // Only FollowUpdateState.Completed counts as success. Any other result
                    // restores Following.
                    if (result is FollowUpdateState.Completed) {
                        // The event goes out before the state changes. With a collector present,
                        // the state update waits until the event is delivered.
                        _dismissFlow.emit(Unit)
                        _state.value = FollowState.NotFollowing(current.artistId)
                    } else {
                        _state.value = current
                    }
                }
                is FollowState.NotFollowing -> {
                    _state.value = FollowState.Loading(current.artistId)
                    val result = withContext(dispatchers.io) { artistFollowRepository.fetchArtists(listOf(current.artistId)) }
                    // Only ArtistFollowResult.Completed counts as success. Any other result
                    // restores NotFollowing.
                    if (result is ArtistFollowResult.Completed) {
                        _followChanged.emit(Unit)
                        _state.value = FollowState.Following(current.artistId)
                    } else {
                        _state.value = current
                    }
                }
                is FollowState.LoggedOut -> logInGuard.fetch(
                    onSuccess = { loadFollowState(current.artistId, true) },
                    onFailure = { },
                )
                else -> Unit
            }
        }
    }

    /**
     * Every state except Uninitialised carries artistId, so the click handler knows which artist
     * to act on.
     */
    sealed interface FollowState {
        data object Uninitialised : FollowState
        data class Loading(val artistId: ID) : FollowState
        data class Following(val artistId: ID) : FollowState
        data class NotFollowing(val artistId: ID) : FollowState
        data class LoggedOut(val artistId: ID) : FollowState
    }
}
