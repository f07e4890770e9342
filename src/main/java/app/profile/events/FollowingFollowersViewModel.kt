/*
 * Loads a profile, or the viewer's profile when no username is given, and then the first pages of
 * its followers and following into one shared UiState flow. start sets the isLoading flag and runs
 * the sequence on the io dispatcher. loadFollowers and loadFollowing each read the current Success
 * state, fetch one page from its cursor and write a new Success that keeps the other list
 * unchanged. Following is requested only after followers, and only if that step did not end in
 * Error.
 */
package app.profile.events

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.factory.CoroutineDispatchers
import intent.SocialRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import social.SocialProfile
import social.SocialProfileTileInfo
import social.SocialViewer

class FollowingFollowersViewModel(
  private val socialRepository: SocialRepository,
  private val dispatchers: CoroutineDispatchers,
) : ViewModel() {

  sealed interface UiState {
    data object Uninitialised : UiState

    /**
     * A null next cursor means that list has no further page to request.
     */
    data class Success(
      val socialProfile: SocialProfile,
      val followers: List<SocialProfileTileInfo>,
      val followersNext: String?,
      val following: List<SocialProfileTileInfo>,
      val followingNext: String?,
    ) : UiState

    data object Error : UiState
  }

  private val mutableUiState = MutableStateFlow<UiState>(UiState.Uninitialised)
  val uiState = mutableUiState

  private val mutableIsLoading = MutableStateFlow(false)
  val isLoading = mutableIsLoading

  /**
   * Emits when a page fetch fails while the existing state is kept, rather than replaced by Error.
   */
  private val events = MutableSharedFlow<Unit>()
  val eventsFlow: SharedFlow<Unit> = events.asSharedFlow()

  private val pageSize = 20

  internal suspend fun loadFollowers(
    reset: Boolean,
    socialProfile: SocialProfile,
  ) {
    // This is null before any success, and in that case paging starts from the first page.
    val currentState = (mutableUiState.value as? UiState.Success)

    val cursor = if (reset || currentState == null) {
      null
    } else {
      currentState.followersNext
    }

    val result = withContext(dispatchers.io) {
      socialRepository.fetchProfileFollowers(
        username = socialProfile.userName,
        pageSize = pageSize,
        cursor = cursor,
      )
    }

    if (result.isSuccess) {
      val page = result.getOrNull()!!
      // A reset replaces the list, while paging appends to it: 20 existing items plus a 20-item
      // page gives 40.
      val list = if (reset) {
        page.items
      } else {
        currentState?.followers.orEmpty() + page.items
      }
      // The end cursor is kept only while the server reports another page. Otherwise it is null,
      // which hides paging actions in the list content.
      val next = when (page.pageInfo.hasNextPage) {
        true -> page.pageInfo.endCursor
        false -> null
      }
      // The following list and its cursor are copied over, so paging followers never disturbs
      // them.
      mutableUiState.value = UiState.Success(
        socialProfile = socialProfile,
        following = currentState?.following ?: emptyList(),
        followingNext = currentState?.followingNext,
        followers = list,
        followersNext = next,
      )
    }

    if (result.isFailure) {
      // Only a failed reset with no earlier Success becomes Error, as on a first load. A failure
      // after that emits an event and leaves the shown lists in place.
      if (reset && currentState == null) {
        mutableUiState.value = UiState.Error
      } else {
        events.emit(Unit)
      }
    }
  }

  /**
   * Mirrors loadFollowers, but pages the following list and copies the followers list and its
   * cursor.
   */
  internal suspend fun loadFollowing(
    reset: Boolean,
    socialProfile: SocialProfile,
  ) {
    val currentState = (mutableUiState.value as? UiState.Success)

    val cursor = if (reset || currentState == null) {
      null
    } else {
      currentState.followingNext
    }

    val result = withContext(dispatchers.io) {
      socialRepository.fetchProfileFollowing(
        username = socialProfile.userName,
        pageSize = pageSize,
        cursor = cursor,
      )
    }

    if (result.isSuccess) {
      val page = result.getOrNull()!!
      val list = if (reset) {
        page.items
      } else {
        currentState?.following.orEmpty() + page.items
      }
      val next = when (page.pageInfo.hasNextPage) {
        true -> page.pageInfo.endCursor
        false -> null
      }
      mutableUiState.value = UiState.Success(
        socialProfile = socialProfile,
        following = list,
        followingNext = next,
        followers = currentState?.followers ?: emptyList(),
        followersNext = currentState?.followersNext,
      )
    }

    if (result.isFailure) {
      if (reset && currentState == null) {
        mutableUiState.value = UiState.Error
      } else {
        events.emit(Unit)
      }
    }
  }

  fun start(username: String?) {
    viewModelScope.launch(dispatchers.io) {
      mutableIsLoading.value = true
      val result = when (username) {
        null -> socialRepository.fetchViewer()
        else -> socialRepository.fetchSocialProfile(username)
      }
      mutableIsLoading.value = false

      if (result.isFailure) {
        mutableUiState.value = UiState.Error
        return@launch
      }

      // A viewer result is unwrapped to its profile, and any other value is treated as an error.
      val profile: SocialProfile? = when (val profileResult = result.getOrNull()) {
        is SocialProfile -> profileResult
        is SocialViewer -> profileResult.profile
        else -> null
      }

      if (profile == null) {
        mutableUiState.value = UiState.Error
        return@launch
      }

      mutableIsLoading.value = true
      loadFollowers(true, profile)
      // If the followers load set Error, the following request is skipped.
      if (mutableUiState.value !is UiState.Error) {
        loadFollowing(true, profile)
      }
      mutableIsLoading.value = false
    }
  }
}
