/*
 * Draws the inbox screen from the view model's state flow: nothing while loading, an error panel
 * with a retry button when the loaded state carries an error, and otherwise a lazy list. The list
 * shows an empty placeholder, or one row per message plus a load-more button while more pages
 * exist. Selecting a row marks it read in the view model before the caller's callback runs. Both
 * retry paths call start, which resets paging and reloads from the first page.
 */
package app.notifications.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.notifications.ui.NotificationInboxListViewModel.InboxState.LoadingState
import app.notifications.ui.NotificationInboxListViewModel.InboxState.NotificationInbox
import app.ui.status.ButtonActions
import app.ui.status.ErrorState
import refresh.AdditionalInfoState
import ui.button.Button
import ui.button.ButtonProps
import ui.button.ButtonSize
import ui.button.ButtonState

@Composable
fun NotificationInboxScreen(
    navigateBack: () -> Unit,
    onMessageSelected: (messageId: String) -> Unit,
    viewModel: NotificationInboxListViewModel = hiltViewModel()
) {
    // uiState is a delegated property, so it cannot be smart cast and each branch below casts it
    // again; collectAsState recomposes on every state change.
    val uiState by viewModel.state.collectAsState()
    // Remembered across recompositions, so the scroll position survives when a new page or a read
    // flag updates the list.
    val listState = rememberLazyListState()
    Scaffold(
        topBar = { 
            ButtonContent(navigateBack)
        },
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            when (uiState) {

                is LoadingState -> {
                    // Nothing is drawn until the first page has loaded
                }

                is NotificationInbox -> {
                    (uiState as NotificationInbox).error?.let {
                        // The button labelled with the back text calls start, which reloads from
                        // the first page rather than navigating back.
                        ErrorState(
                            modifier = Modifier.align(Alignment.Center),
                            actions = ButtonActions.Primary(
                                action = ButtonProps(
                                    text = stringResource(R.string.back_button),
                                    state = ButtonState.Enabled,
                                    onClick = { viewModel.start() }
                                )
                            ),
                            subtitle = stringResource(R.string.failed_load_messages)
                        )
                    } ?: run {
                        // isLoading is always false here, because this branch only runs for a
                        // loaded inbox; onRetry also restarts from the first page.
                        AdditionalInfoState(
                            modifier = Modifier.fillMaxWidth(),
                            isLoading = uiState is LoadingState,
                            onRetry = { viewModel.start() }
                        ) {
                            LazyColumn(
                                modifier = Modifier.fillMaxSize(),
                                state = listState
                            ) {

                                // An empty list shows only the placeholder and no load-more
                                // button, even when canLoadMore is true.
                                if ((uiState as NotificationInbox).notifications.isEmpty()) {
                                    item {
                                        EmptyState()
                                    }
                                } else {

                                    // Shadows the parameter with a wrapper, so each row marks its
                                    // message read before the outer callback opens it.
                                    val onMessageSelected = { messageId: String ->
                                        viewModel.markMessageAsRead(messageId)
                                        onMessageSelected(messageId)
                                    }
                                    (uiState as NotificationInbox).notifications.forEach {
                                        // Items are added without keys, so rows are identified by
                                        // their position in the list.
                                        item {
                                            NotificationItem(it, onMessageSelected)
                                        }
                                    }

                                    // Show Load more if there are more items
                                    if ((uiState as NotificationInbox).canLoadMore) {
                                        item {
                                            // While loadingMore is true the button shows Loading,
                                            // and loadMore ignores repeat taps in that state, so
                                            // only one page is requested at a time.
                                            Button(
                                                modifier = Modifier
                                                    .fillMaxWidth()
                                                    .padding(16.dp),
                                                colors = ButtonSize.Big,
                                                props = ButtonProps(
                                                state = if ((uiState as NotificationInbox).loadingMore) {
                                                    ButtonState.Loading
                                                } else {
                                                    ButtonState.Enabled
                                                },
                                                text = stringResource(R.string.load_more),
                                                onClick = {
                                                    viewModel.loadMore()
                                                }
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
