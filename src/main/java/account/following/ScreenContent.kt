/*
 * Lays out the user-following screen as a column inside the given padding, with a tab row above
 * the main content. The selected tab comes from selectedTabIndex. The refresh, retry, clear-search
 * and open-search actions are lambdas over uiState, remembered so they are rebuilt only when
 * uiState changes.
 */
package account.following

import G0.K8_2
import G0.S2_2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dallaza.android.core.model.id.ID

import presentation.UserFollowingViewModel

@Composable
fun userFollowingContent(
    paddingValues: PaddingValues,
    selectedTabIndex: Int,
    content: UserFollowingUiState.Content,
    uiState: UserFollowingUiState,
    onArtistClick: (ID) -> Unit,
    onFollowClick: (ID) -> Unit,
    onSearch: (String) -> Unit,
    onRetry: () -> Unit,
    viewModel: UserFollowingViewModel,
    onLoadMore: () -> Unit,
    onNavigateBack: () -> Unit,
) {
    Column(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
        // All Tab values are passed to FollowingTabs together with the selected index and uiState.
        val tabs = UserFollowingUiState.Tab.values()
        K8_2.b(
            selectedTabIndex,
            Modifier.padding(horizontal = 16.dp),
            divider = {},
        ) {
            FollowingTabs(tabs, selectedTabIndex, uiState)
        }
        S2_2.a()
        // The arguments are positional, so their order must match UserFollowingScreen's
        // parameters. The four remembered uiState lambdas sit among the plain callbacks.
        UserFollowingScreen(
            content,
            remember(uiState) { { uiState.refresh() } },
            remember(uiState) { { uiState.retry() } },
            remember(uiState) { { uiState.clearSearch() } },
            onArtistClick,
            onFollowClick,
            onSearch,
            onRetry,
            viewModel,
            remember(uiState) { { uiState.openSearch() } },
            onLoadMore,
            onNavigateBack,
        )
    }
}
