/*
 * Holds the state of the viewer social flow. It starts as Loading, and construction at once asks
 * the repository to refresh the viewer. The result becomes UserProfile carrying the username when
 * the refresh succeeds with a profile, UserDoesNotHaveProfile when it succeeds with null, and
 * Error when it fails. Callers observe the read-only uiState.
 */
package app.profile4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import intent.SocialRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//region ViewModel
class RootSocialNavHostViewModel(
    private val socialRepository: SocialRepository,
    private val dispatchers: CoroutineDispatchers
) : ViewModel() {
    private val state = MutableStateFlow<UiState>(UiState.Loading)

    val uiState = state.asStateFlow()

    /**
     * Loading starts as soon as the view model is built, and the first Loading assignment inside
     * retry leaves the state unchanged.
     */
    init { retry() }

    /** Loads the viewer's profile (again, when ErrorContent's retry calls it): Loading, then the result's state. */
    fun retry() {
        // State is written on the main dispatcher. withContext moves the repository call to io and
        // then resumes here on main.
        viewModelScope.launch(dispatchers.main) {
            state.value = UiState.Loading

            val loadProfileResult = withContext(dispatchers.io) {
                socialRepository.refreshViewer()
            }
            if (loadProfileResult.isSuccess) {
                val currentUserProfile = loadProfileResult.getOrNull()
                // A success holding null means the viewer has no profile, which is kept apart from
                // a failure.
                if (currentUserProfile == null) {
                    state.value = UiState.UserDoesNotHaveProfile
                } else {
                    state.value = UiState.UserProfile(
                        username = currentUserProfile.profile.userName
                    )
                }
            }
            if (loadProfileResult.isFailure) {
                state.value = UiState.Error
            }
        }
    }
    /**
     * Sealed, so every when over it, like the one in navRouteCoroutine, must handle all four
     * cases.
     */
    sealed interface UiState {
        data class UserProfile(val username: String) : UiState
        data object UserDoesNotHaveProfile : UiState
        data object Loading : UiState
        data object Error : UiState
    }
}
//endregion ViewModel
