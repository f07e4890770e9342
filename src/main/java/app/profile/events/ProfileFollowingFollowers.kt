/*
 * Shows a user's followers and following lists in two tabs, with the data coming from
 * FollowingFollowersViewModel. When the screen opens, and again whenever userId changes, the view
 * model is told to start loading. Its uiState flow supplies the title and the list, and its
 * isLoading flow drives the pull-to-refresh spinner. A separate events flow shows one snackbar per
 * event. The selected tab is kept in a MutableIntState that is passed to FollowersListContent, so
 * the list shown and its paging follow the tab choice.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.profile.events

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.dialog.ScreenScaffold
import app.dialog.SnackbarSamples
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import theme.LocalSolarColors as LocalSolarColorScheme
import theme.LocalSolarTypography

@Composable
fun ProfileFollowingFollowers(
    defaultTabIndex: Int,
    userId: String? = null,
    onBack: () -> Unit,
    onProfileTapped: (String) -> Unit,
    viewModel: FollowingFollowersViewModel = hiltViewModel()
) {
    // Keyed on userId, so switching to another user restarts loading; a null userId is passed to
    // start unchanged.
    LaunchedEffect(userId) { viewModel.start(userId) }
    val uiState by viewModel.uiState.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    // Resolved here because stringResource is composable and cannot be called inside the coroutine
    // below.
    val snackbarText = stringResource(R.string.social_relationship_mutual_add_friend_async)
    // Keyed on Unit, so collection starts once while this screen stays composed. Every event shows
    // the same text, whatever its value. showSnackbar suspends until the snackbar is dismissed, so
    // later events wait their turn.
    LaunchedEffect(Unit) {
        viewModel.eventsFlow.collect {
            snackbarHostState.showSnackbar(snackbarText)
        }
    }
    // The title stays empty until uiState becomes Success.
    Scaffold(
        topBar = {
            ScreenScaffold.screen(
                title = (uiState as? FollowingFollowersViewModel.UiState.Success)?.socialProfile?.fullName.orEmpty(),
                onBack = onBack
            )
        },
        snackbarHost = { SnackbarSamples.snackbarHost(snackbarHostState) }
    ) { innerPadding ->
        Column(
            modifier = Modifier.padding(innerPadding)
        ) {
            // Index 0 is followers and index 1 is following. Because remember has no key,
            // defaultTabIndex is read only on first composition, and later changes to it are
            // ignored.
            val tabState = remember { mutableIntStateOf(defaultTabIndex) }
            // divider = {} hides the padded row's own divider, and HorizontalDivider below draws a
            // full-width one instead.
            TabRow(
                selectedTabIndex = tabState.intValue,
                modifier = Modifier.padding(horizontal = 16.dp),
                divider = {}
            ) {
                Tab(
                    selected = tabState.intValue == 0,
                    onClick = { tabState.intValue = 0 },
                    text = {
                        Text(
                            text = stringResource(R.string.social_relationship_followers_tab),
                            style = LocalSolarTypography.current.bodyEmphasised.copy(
                                color = if (tabState.intValue == 0) LocalSolarColorScheme.current.textPrimary else LocalSolarColorScheme.current.textSecondary
                            )
                        )
                    }
                )
                Tab(
                    selected = tabState.intValue == 1,
                    onClick = { tabState.intValue = 1 },
                    text = {
                        Text(
                            text = stringResource(R.string.social_relationship_following_tab),
                            style = LocalSolarTypography.current.bodyEmphasised.copy(
                                color = if (tabState.intValue == 1) LocalSolarColorScheme.current.textPrimary else LocalSolarColorScheme.current.textSecondary
                            )
                        )
                    }
                )
            }
            HorizontalDivider()
            // Pulling to refresh calls start again with the same userId, and the spinner follows
            // isLoading.
            PullToRefreshBox(
                isRefreshing = isLoading,
                onRefresh = { viewModel.start(userId) },
                modifier = Modifier.fillMaxWidth(1f),
                contentAlignment = Alignment.Center
            ) {
                // A null userId becomes an empty username. uiState is passed as a State rather
                // than a value, so the content reads the current value itself.
                FollowersListContent(
                    viewModel = viewModel,
                    username = userId.orEmpty(),
                    onUserClick = onProfileTapped,
                    uiState = viewModel.uiState.collectAsState(),
                    tabState = tabState
                )
            }
        }
    }
}
