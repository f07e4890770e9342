/*
 * Emits one Tab per FollowingTab and marks the one at selectedIndex. A click runs FollowingAction
 * kind 0, which writes that tab into the view model's state.
 */
package account.following

import androidx.compose.material.Tab
import androidx.compose.runtime.Composable

@Composable
fun TabRowContent(tabs: Array<FollowingTab>, selectedIndex: Int, viewModel: UserFollowingScreenViewModel) {
    tabs.forEachIndexed { index, tab ->
        Tab(
            selected = index == selectedIndex,
            onClick = {
                FollowingAction(0, viewModel, tab).invoke()
            },
            text = {
                TabLabelContent(tab = tab, selected = index == selectedIndex)
            }
        )
    }
}
