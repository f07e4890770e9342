/*
 * Loads the viewer's social profile and turns it into state for a profile page. load runs at
 * construction and again on each toggleFollow call: it fetches the viewer on the IO dispatcher,
 * then buildProfileState adds follow suggestions, the incoming request count and the friends
 * action, and the result is published as Content or Error through state, with loading true while
 * this runs. removeSocialProfile deletes the profile and reports the outcome once through
 * removeEventFlow, with removing true during the call. A shared-preferences flag lets the
 * new-profile notice appear on the first built profile only.
 */
package app.profile.viewer

import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import intent.SocialRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import social.SocialProfileTileInfo
import social.SocialViewer

internal class ProfilePageForViewerViewModel(
    private val socialRepository: SocialRepository,
    private val dispatchers: CoroutineDispatchers,
    private val sharedPreferences: SharedPreferences
): ViewModel() {

    /**
     * Starts as Uninitialised and becomes Content or Error when a load finishes; each later load
     * replaces it.
     */
    sealed interface ProfileState {
        data object Uninitialised: ProfileState
        data class Content(
            val socialViewer: SocialViewer,
            val incomingFollowRequestsCount: Int,
            val suggestions: List<SocialProfileTileInfo>,
            val increaseFriendsMode: FriendsAction,
            val showNewProfileNotice: Boolean
        ): ProfileState

        data object Error: ProfileState
    }

    sealed interface FriendsAction {
        data class InviteFriends(val url: String): FriendsAction
        data object FindFriends: FriendsAction
    }

    private val mutableState = MutableStateFlow<ProfileState>(ProfileState.Uninitialised)
    val state: StateFlow<ProfileState> = mutableState

    private val mutableLoading = MutableStateFlow(true)
    val loading: StateFlow<Boolean> = mutableLoading

    private val mutableRemoving = MutableStateFlow(false)
    val removing: StateFlow<Boolean> = mutableRemoving

    sealed interface RemoveResult {
        data object Removed : RemoveResult
        data object RemoveError : RemoveResult
    }

    /**
     * With no replay or buffer, a result emitted while nothing collects removeEventFlow is dropped
     * rather than kept for a later collector.
     */
    private val removeEvents = MutableSharedFlow<RemoveResult>()
    val removeEventFlow: SharedFlow<RemoveResult> = removeEvents.asSharedFlow()

    init {
        load()
    }

    private suspend fun buildProfileState(socialViewer: SocialViewer): ProfileState {
        val suggestions = mutableListOf<SocialProfileTileInfo>()
        withContext(dispatchers.io) {
            // A failed suggestions fetch leaves the list empty instead of failing the page; 20 is
            // the requested count.
            socialRepository.fetchFollowSuggestions(20).onSuccess(suggestions::addAll)
        }

        val incomingFollowRequestsCount = withContext(dispatchers.io) {
            // A failed request, or a null count, shows as 0.
            socialRepository.fetchIncomingRequestsCount().getOrNull() ?: 0
        }

        // Both conditions are needed: 49 followed profiles plus a tracking url gives
        // InviteFriends, while 50, or a missing url, gives FindFriends.
        val increaseFriendsMode = if (socialViewer.profile.followingTotalCount < 50 && socialViewer.trackingUrl != null) {
            FriendsAction.InviteFriends(socialViewer.trackingUrl)
        } else {
            FriendsAction.FindFriends
        }

        // The notice is shown only the first time the profile is built.
        val showNewProfileNotice = sharedPreferences.getBoolean("new_profile_notice_shown", false)
        // The flag is read before it is written, so the first build reads false and shows the
        // notice, and every later build, reloads included, reads true.
        if (!showNewProfileNotice) {
            sharedPreferences.edit {
                putBoolean("new_profile_notice_shown", true)
            }
        }

        return ProfileState.Content(
            socialViewer = socialViewer,
            incomingFollowRequestsCount = incomingFollowRequestsCount,
            suggestions = suggestions,
            increaseFriendsMode = increaseFriendsMode,
            showNewProfileNotice = !showNewProfileNotice
        )
    }

    fun load() {
        viewModelScope.launch(dispatchers.main) {
            mutableLoading.value = true

            withContext(dispatchers.io) {
                socialRepository.fetchViewer()
            }.onSuccess { socialViewer ->
                if (socialViewer != null) {
                    mutableState.emit(buildProfileState(socialViewer))
                } else {
                    // A successful fetch that returns no viewer ends in the same Error state as a
                    // failed fetch.
                    mutableState.value = ProfileState.Error
                }
            }.onFailure {
                mutableState.value = ProfileState.Error
            }

            // Cleared after either outcome, so loading never stays true once the fetch has
            // returned.
            mutableLoading.value = false
        }
    }

    /**
     * An event's interested state or an artist's follow changed on the page (its button already
     * made the change, id is the event or artist): the viewer's profile is loaded again so the
     * sections show it.
     */
    fun toggleFollow(id: com.dallaza.android.core.model.id.ID, followed: Boolean) = load()

    fun removeSocialProfile() {
        viewModelScope.launch(dispatchers.main) {
            mutableRemoving.value = true
            val result = withContext(dispatchers.io) {
                socialRepository.deleteSocialProfile()
            }
            // Only success or failure is used; the deletion's result value is ignored.
            if (result.isSuccess) {
                removeEvents.emit(RemoveResult.Removed)
            } else {
                removeEvents.emit(RemoveResult.RemoveError)
            }
            mutableRemoving.value = false
        }
    }
}
