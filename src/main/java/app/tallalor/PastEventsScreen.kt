/*
 * Shows past-event tickets inside a pull-to-refresh container. The view model's paged flow is
 * collected into lazy paging items, and pulling launches a refresh of them. The body picks a list,
 * an empty view or an error view from the item count and the refresh load state. Tapping a card
 * reports its event ID through the callback.
 */
package app.tallalor

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import ui.button.ButtonProps
import ui.button.ButtonState
import androidx.compose.material3.pulltorefresh.PullToRefreshBox as PullRefreshContainer
import app.ui.status.ButtonActions
import app.ui.status.ErrorState
import app.ui.status.StatusView
import app.ui.status.Visual
import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.launch

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun TicketsFromPastEventsScreen(
    onPastEventClicked: (ID) -> Unit,
    viewModel: PastEventsViewModel = hiltViewModel(),
) {
    val scope = rememberCoroutineScope()
    val tickets = viewModel.ticketsState.collectAsLazyPagingItems()
    // The indicator spins only while the refresh load is Loading; append loads don't show it.
    PullRefreshContainer(
        modifier = Modifier.fillMaxWidth(),
        isRefreshing = tickets.loadState.refresh is LoadState.Loading,
        onRefresh = { scope.launch(block = ScreenEffectCoroutine(tickets)) },
    ) {
        // The item count is checked first, so a failed refresh keeps any rows already loaded
        // instead of showing the error view. While the first load runs with no items, only the
        // refresh indicator shows.
        if (tickets.itemCount > 0) {
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                items(count = tickets.itemCount, itemContent = pastEventItem(tickets, onPastEventClicked))
                // This trailing 64 dp space follows the last loaded row.
                item(content = ComposableSingletons.itemPlaceholder)
            }
        } else if (tickets.loadState.refresh is LoadState.NotLoading) {
            // verticalScroll lets the empty view be dragged, so a pull on it can still start a
            // refresh.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                StatusView(
                    modifier = Modifier.padding(16.dp),
                    visual = Visual.Icon(R.drawable.payout_detail_screen_leading),
                    title = stringResource(R.string.past_events_screen_title),
                )
            }
        } else if (tickets.loadState.refresh is LoadState.Error) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // This branch is reached only when refresh is Error, so the cast matches.
                val error = (tickets.loadState.refresh as LoadState.Error).error
                val text = stringResource(R.string.button_try_again)
                // Keyed on tickets, remember keeps one retry lambda across recompositions; tapping
                // it refreshes, which reloads from the first page.
                @Suppress("UNCHECKED_CAST")
                val reload: () -> Unit = remember(tickets) { { tickets.refresh() } }
                ErrorState(
                    throwable = error,
                    actions = ButtonActions.Primary(
                        ButtonProps(
                            state = ButtonState.Enabled,
                            text = text,
                            onClick = reload,
                        ),
                    ),
                )
            }
        }
    }
}
