/*
 * Renders a profile's followers or followed profiles according to the view model's UI state and
 * the selected tab. An error state shows retry content that restarts loading for the same
 * username. A success state picks one list and its next-page cursor from the tab index, then hands
 * them to ProfileListBuilder as the content of a full-size lazy column.
 */
package app.profile.events

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.runtime.MutableIntState
import androidx.compose.foundation.lazy.LazyColumn as FormLazyColumn
import social.invite.ErrorContent

@Composable
fun FollowersListContent(
  viewModel: FollowingFollowersViewModel,
  username: String,
  onUserClick: (String) -> Unit,
  uiState: State<FollowingFollowersViewModel.UiState>,
  tabState: MutableIntState,
) {
  // Uninitialised draws nothing, so the screen stays blank until start produces a result.
  when (val state = uiState.value) {
    is FollowingFollowersViewModel.UiState.Uninitialised -> Unit
    is FollowingFollowersViewModel.UiState.Error ->
      ErrorContent { viewModel.start(username) }

    is FollowingFollowersViewModel.UiState.Success -> {
      // Tab 0 shows the followers, any other tab the followed profiles
      val selectedTab = tabState.intValue
      val items =
        when (selectedTab) {
          0 -> state.followers
          else -> state.following
        }
      // Actions are shown only when the selected list still has a next cursor: on tab 0,
      // followersNext "abc" gives true and null gives false.
      val showActions =
        when (selectedTab) {
          0 -> state.followersNext != null
          else -> state.followingNext != null
        }
      FormLazyColumn(
        modifier = Modifier.fillMaxSize(),
        content =
          remember(items, onUserClick, showActions, viewModel) {
            ProfileListBuilder(
              items = items,

              onItemTap = onUserClick,

              showActions = showActions,
              viewModel = viewModel,
              tabState = tabState,
            )
          },
      )
    }
  }
}
