package app.followtag

import androidx.lifecycle.ViewModel
import app.artist.state.FollowCheckState
import app.artist.usecase.ArtistFilterState
import app.artist.usecase.ArtistListUseCase
import app.artist.usecase.CanvasDrawScopeAdapter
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
     * Stays Uninitialised until loadFollowState emits.
     */
    private val _state = MutableStateFlow<FollowState>(FollowState.Uninitialised)
    val state: StateFlow<FollowState> = _state.asStateFlow()

    /**
     * With no replay or buffer, emit drops the event when there is no subscriber.
     */
    private val _followChanged = MutableSharedFlow<Unit>()
    val followChanged: SharedFlow<Unit> = _followChanged.asSharedFlow()

    private val _dismissFlow = MutableSharedFlow<Unit>()
    val dismissFlow: SharedFlow<Unit> = _dismissFlow.asSharedFlow()

    /**
     * Internal so the dismissFollowPrompt extension can write it.
     */
    internal val _promptVisible = MutableStateFlow(false)
    val promptVisible: StateFlow<Boolean> = _promptVisible.asStateFlow()

    /**
     * Read on first access of value only.
     */
    val isFollowButtonEnabled = lazy {
        featureFlagConfig.followButtonEnabled()
    }

    /**
     * Cancelled and cleared by FollowPromptDisposable on dispose.
     */
    var pendingJob: Job? = null

    // Logged-out users skip the lookup; otherwise show loading while the follow status is fetched.
    internal suspend fun loadFollowState(artistId: ID, isLoggedIn: Boolean) {
        if (!isLoggedIn) {
            _state.emit(FollowState.LoggedOut(artistId))
            return
        }
        _state.emit(FollowState.Loading(artistId))
        // The repository call runs on the IO dispatcher, off the caller's thread.
        val result = withContext(dispatchers.io) {
            artistFollowRepository.isFollowing(artistId)
        }
        // On Error the state falls back to NotFollowing, so the button leaves Loading and can be
        // tapped again.
        when (result) {
            is FollowCheckState.Success -> _state.emit(
                if (result.isFollowing) FollowState.Following(artistId) else FollowState.NotFollowing(artistId)
            )
            is FollowCheckState.Error -> _state.emit(FollowState.NotFollowing(artistId))
        }
    }

    sealed interface FollowState {
        data object Uninitialised : FollowState
        data class Loading(val artistId: ID) : FollowState
        data class Following(val artistId: ID) : FollowState
        data class NotFollowing(val artistId: ID) : FollowState
        data class LoggedOut(val artistId: ID) : FollowState
    }
}
