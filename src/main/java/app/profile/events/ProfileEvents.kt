/*
 * Renders a profile events screen: it starts the view model for the given user, observes its state
 * and loading flag, and shows a snackbar message whenever the view model emits an event. Once the
 * state is a loaded result, it builds up to three count tabs above a pull-to-refresh area holding
 * the event content. The selected tab is a remembered int that the tabs write and the content
 * receives as its pager state, so both always agree on the current index.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.profile.events

import app.R
import app.tracking2.TrackingSinks
import androidx.compose.material3.pulltorefresh.PullToRefreshBox as T3PullToRefreshBox
import app.dialog.ScreenScaffold
import app.dialog.SnackbarSamples
import theme.SolarTheme as T3Theme
import com.dallaza.android.core.model.id.ID
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun ProfileEvents(
  userId: String? = null,
  profile: TrackingSinks,
  onEventTapped: (eventId: ID) -> Unit,
  onOpenCalendar: () -> Unit,
  onBack: () -> Unit,
  viewModel: ProfileEventsViewModel = hiltViewModel()
) {
  // Keyed on userId, so the load restarts whenever a different user is passed; a null userId is
  // handed to start unchanged.
  LaunchedEffect(userId) { viewModel.start(userId) }
  val coroutineScope = rememberCoroutineScope()
  val uiState by viewModel.stateView.collectAsState()
  // Drives the pull-to-refresh indicator, separate from the state that decides which tabs exist.
  val isRefreshing by viewModel.loadingFlagView.collectAsState()
  val snackbarHostStateFavorite = remember { SnackbarHostState() }
  // Each item from viewModel.events shows this same text; the item's value is never read.
  val favoriteTabHeading = stringResource(R.string.favorite_get_favorite_events_failed)
  val entryPoint = stringResource(R.string.profile_screen_name)
  val screenName = stringResource(R.string.profile_events_screen)
  // Keyed on Unit, so collection starts once and lasts while the screen is composed. showSnackbar
  // suspends until the message is gone, so several emissions are shown one after another.
  LaunchedEffect(Unit) {
    viewModel.events.collect {
      snackbarHostStateFavorite.showSnackbar(favoriteTabHeading)
    }
  }
  Scaffold(
    topBar = {
      ScreenScaffold.screen(title = stringResource(R.string.profile_events_page_title),
        onBack = onBack)
    }, snackbarHost = { SnackbarSamples.snackbarHost(snackbarHostStateFavorite) }) { paddingValues ->
    Column(
      modifier = Modifier.padding(paddingValues), verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      // Starts at 0, the attending tab; it is remembered here and also passed into the content.
      val tabState = remember { mutableIntStateOf(0) }
      // Only the counts present in a loaded state get a tab.
      val tabTitles = buildList<@Composable () -> Unit> {
        // Each count is read by a safe cast, so a state that is not Success gives null and that
        // tab is skipped.
        val attendingTotalCount =
          (uiState as? ProfileEventsViewModel.ProfileEventsState.Success)?.attendingTotalCount
        if (attendingTotalCount != null) {
          add {
            // Tab indices are fixed at 0, 1 and 2 by position, not by how many tabs were added
            // before.
            val selected = tabState.intValue == 0
            // With enabled = true, tapping the tab runs this onClick.
            Tab(selected = selected,
              onClick = { tabState.intValue = 0 },
              enabled = true,
              text = {
                val textToDisplay = stringResource(R.string.attending_events, attendingTotalCount)
                val textColor = when (tabState.intValue == 0) {
                  // The selected tab's label uses primary text colour and the others use
                  // secondary; with tabState at 2, only the third label is primary.
                  true -> T3Theme.colorScheme.primaryText
                  false -> T3Theme.colorScheme.secondaryText
                }
                Text(
                  text = textToDisplay,
                  style = T3Theme.typography.bodyMedium.copy(color = textColor),
                )
              })
          }
        }
        val interestedTotalCount =
          (uiState as? ProfileEventsViewModel.ProfileEventsState.Success)?.interestedTotalCount
        if (interestedTotalCount != null) {
          add {
            val selected = tabState.intValue == 1
            Tab(selected = selected,
              onClick = { tabState.intValue = 1 },
              enabled = true,
              text = {
                val textToDisplay = stringResource(R.string.interested_in_events, interestedTotalCount)
                val textColor = when (tabState.intValue == 1) {
                  true -> T3Theme.colorScheme.primaryText
                  false -> T3Theme.colorScheme.secondaryText
                }
                Text(
                  text = textToDisplay,
                  style = T3Theme.typography.bodyMedium.copy(color = textColor),
                )
              })
          }
        }
        // The third tab counts past events, read from pastTotalCount.
        val profileEventsTotalCount =
          (uiState as? ProfileEventsViewModel.ProfileEventsState.Success)?.pastTotalCount
        if (profileEventsTotalCount != null) {
          add {
            val selected = tabState.intValue == 2
            Tab(selected = selected,
              onClick = { tabState.intValue = 2 },
              enabled = true,
              text = {
                val textToDisplay = stringResource(R.string.past_events, profileEventsTotalCount)
                val textColor = when (tabState.intValue == 2) {
                  true -> T3Theme.colorScheme.primaryText
                  false -> T3Theme.colorScheme.secondaryText
                }
                Text(
                  text = textToDisplay,
                  style = T3Theme.typography.bodyMedium.copy(color = textColor),
                )
              })
          }
        }
      }
      // Until a Success state supplies at least one count, nothing but the top bar is shown,
      // including no refresh area.
      if (tabTitles.isNotEmpty()) {
        // selectedTabIndex is the same int the tabs set, so tapping the second tab moves the
        // indicator to index 1.
        TabRow(selectedTabIndex = tabState.intValue,
          modifier = Modifier.padding(horizontal = 16.dp),
          // The divider is drawn separately below the row.
          divider = {}, tabs = {
            tabTitles.forEach { it() }
          })
        HorizontalDivider()

        // Pulling down calls start again with the same userId, and isRefreshing follows the view
        // model's loading flag.
        T3PullToRefreshBox(modifier = Modifier.fillMaxWidth(),
          onRefresh = { viewModel.start(userId) },
          isRefreshing = isRefreshing,
          content = {
            ProfileEventsContent(viewModel = viewModel,
              user = userId.orEmpty(),
              profile = profile,
              pagerState = tabState,
              uiState = viewModel.stateView.collectAsState(),
              snackbarHostState = snackbarHostStateFavorite,
              scope = coroutineScope,
              onEventIdClick = onEventTapped,
              onRefresh = onOpenCalendar,
              screenName = screenName,
              entryPoint = entryPoint)()
          })
      }
    }
  }
}
