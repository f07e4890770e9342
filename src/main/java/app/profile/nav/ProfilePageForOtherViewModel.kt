package app.profile.nav

import androidx.lifecycle.ViewModel
import intent.SocialRepository
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import social.SocialProfile

/**
 * Another user's profile page ([ProfilePageForOther]): loads the profile named by the screen,
 * follows or unfollows it, and reports it (optionally blocking it too).
 */
class ProfilePageForOtherViewModel(
    internal val socialRepository: SocialRepository,
) : ViewModel() {

    sealed interface UiState {
        data object Loading : UiState
        data class Loaded(val profile: SocialProfile) : UiState
        data class Error(val message: String?) : UiState
    }

    private val state = MutableStateFlow<UiState>(UiState.Loading)
    val uiState: StateFlow<UiState> = state.asStateFlow()

    // True while a follow change or a report is running; the profile menu's entries are not
    // clickable meanwhile.
    private val busy = MutableStateFlow(false)
    val isSseEnabled: StateFlow<Boolean> = busy.asStateFlow()

    // One result a submitted report, delivered once: true when the report went through.
    private val reportResults = Channel<Boolean>(Channel.BUFFERED)
    val reportResult: Flow<Boolean> = reportResults.receiveAsFlow()

    /** Loads the profile of userName; the page shows it once Loaded. */
    suspend fun setUserName(userName: String) {
        socialRepository.fetchSocialProfile(userName)
            .onSuccess { state.value = UiState.Loaded(it) }
            .onFailure { state.value = UiState.Error(it.message) }
    }

    /** Follows (true) or unfollows (false) the loaded profile; nothing happens before it is loaded. */
    suspend fun setFollowing(following: Boolean) {
        val loaded = state.value as? UiState.Loaded ?: return
        busy.value = true
        val userName = loaded.profile.userName
        val result = if (following) socialRepository.followUser(userName) else socialRepository.unfollowUser(userName)
        result.onSuccess { state.value = UiState.Loaded(it) }
        busy.value = false
    }

    /** Blocks (true) or unblocks (false) the loaded profile, as the page's menu asks; nothing happens before it is loaded. */
    fun setBlocked(block: Boolean) {
        val loaded = state.value as? UiState.Loaded ?: return
        viewModelScope.launch {
            busy.value = true
            val userName = loaded.profile.userName
            (if (block) socialRepository.blockUser(userName) else socialRepository.unblockUser(userName))
                .onSuccess { state.value = UiState.Loaded(it) }
            busy.value = false
        }
    }

    /** Reports the loaded profile with message as the reason, and blocks it too when block is set. */
    fun submitReport(message: String, block: Boolean) {
        val loaded = state.value as? UiState.Loaded ?: return
        viewModelScope.launch {
            busy.value = true
            val reported = socialRepository.reportPost(loaded.profile.id, message)
            if (reported.isSuccess && block) {
                socialRepository.blockUser(loaded.profile.userName)
                    .onSuccess { state.value = UiState.Loaded(it) }
            }
            busy.value = false
            reportResults.send(reported.isSuccess)
        }
    }
}
