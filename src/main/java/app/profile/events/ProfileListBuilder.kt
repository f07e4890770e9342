/*
 * Fills a lazy list with one profile tile per item, placed between an empty leading entry and an
 * empty trailing entry, so n profiles make n+2 list entries. When the last tile is composed and
 * showActions is true, it asks the view model for the next page of whichever tab is selected.
 * Paging stops when the Success state has no next cursor for that tab.
 */
package app.profile.events

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.event.ui2.CardStyle
import kotlinx.coroutines.launch
import social.SocialProfileTileInfo as SocialProfileTileInfo2
import social.invite.FollowButtonState
import social.invite.SocialProfileTile

/**
 * Implementing Function1 lets an instance be passed wherever a LazyListScope.() -> Unit content
 * lambda is expected.
 */
internal class ProfileListBuilder(
    private val items: List<SocialProfileTileInfo2>,
    private val onItemTap: (String) -> Unit,
    private val showActions: Boolean,
    private val viewModel: FollowingFollowersViewModel,
    private val tabState: MutableIntState
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item { }
        scope.items(
            count = items.size,
            itemContent = { index ->
                val item = items[index]
                SocialProfileTile(
                    socialProfileTileInfo = item,
                    onTapped = { onItemTap(item.username) },
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                    style = CardStyle.SmallCardStyle(),
                    actionSlot = FollowButtonState.FollowButton
                )
                // Reaching the last item loads the next page of the selected tab
                if (index == items.lastIndex && showActions) {
                    // Keyed on index, so the effect fires once per last index. For example, with
                    // 20 items it fires at index 19; once a page appends 20 more, it fires again
                    // at index 39.
                    LaunchedEffect(index) {
                        // The tab is read when the effect runs. A value of 0 loads followers, and
                        // any other value loads following.
                        when (tabState.intValue) {
                            0 -> (viewModel.uiState.value as? FollowingFollowersViewModel.UiState.Success)?.let { success ->
                                success.followersNext?.let {
                                    // Launched in viewModelScope rather than the effect's scope,
                                    // so the load keeps running even if this tile leaves
                                    // composition.
                                    viewModel.viewModelScope.launch {
                                        viewModel.loadFollowers(false, success.socialProfile)
                                    }
                                }
                            }

                            else -> (viewModel.uiState.value as? FollowingFollowersViewModel.UiState.Success)?.let { success ->
                                success.followingNext?.let {
                                    viewModel.viewModelScope.launch {
                                        viewModel.loadFollowing(false, success.socialProfile)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        )
        scope.item { }
    }
}
