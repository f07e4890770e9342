/*
 * Renders one tab of paged conversations together with its loading, error and empty states.
 * ConversationsPane reads the refresh load state and chooses a single body: an error view whose
 * retry calls items.retry(), the card list when any items are loaded, or an empty message once
 * refresh has finished with nothing. ConversationsContent lays out one event card per loaded
 * summary, then a spacer and the information caption. EmptyState and ErrorState centre a status
 * view in a scrollable column.
 */
package app.conversations3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import app.event.card.EventCard
import app.event.card.EventDates
import app.event.card.EventLocation
import app.ui.leading.Label
import app.dialog.ScreenScaffold
import app.ui.status.ButtonActions
import app.ui.status.ErrorState as ErrorStateView
import app.ui.status.StatusView
import app.ui.status.Visual
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.conversations.R
import conversation.ConversationSummary
import ui.button.ButtonProps
import ui.button.ButtonState

@Composable
internal fun ConversationsPane(
    items: LazyPagingItems<ConversationSummary>,
    active: Boolean,
    onConversationClicked: (ID) -> Unit,
    modifier: Modifier = Modifier
) {
    // Only the refresh state is inspected, so append or prepend errors for later pages are not
    // shown by this pane.
    val loadState = items.loadState
    val state = loadState.refresh

    // Loading shows only while a refresh is in flight. The wrapper's retry hook starts a full
    // refresh and is remembered per items object.
    ScreenScaffold.showWebView(
        modifier = Modifier.fillMaxSize(),
        showLoading = state is LoadState.Loading,
        onRetryClick = remember(items) {
            { items.refresh() }
        }
    ) {
        // Branch order matters. An error wins even if older items are still loaded. The empty
        // state needs refresh to be NotLoading with zero items, so a zero-item Loading state
        // matches no branch and the body stays blank.
        when {
            state is LoadState.Error -> ErrorState(state.error, remember(items) {
                { items.retry() }
            })

            items.itemCount > 0 -> ConversationsContent(items, onConversationClicked)

            state is LoadState.NotLoading -> EmptyState(active)
        }
    }
}

@Composable
internal fun ConversationsContent(
    items: LazyPagingItems<ConversationSummary>,
    onConversationClicked: (ID) -> Unit
) {
    // Items are keyed by summary id so per-item state follows the conversation as pages shift. A
    // null entry (a placeholder not yet loaded) draws nothing for that slot.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        content = {
            items(
                count = items.itemCount,
                key = items.itemKey { it.id },
                itemContent = { index ->
                    items[index]?.let { summary ->
                        val eventDateInfo = summary.eventDateInfo
                        EventCard(
                            title = summary.eventName,
                            image = null,
                            dates = EventDates.Dates(
                                startDate = eventDateInfo.startDate,
                                endDate = eventDateInfo.endDate,
                                isStartTimeUnknown = eventDateInfo.isStartTimeUnknown
                            ),
                            location = if (summary.isTalriTro) {
                                // When isTalriTro is set, the location line shows the late-sale
                                // label and has no venue or city.
                                EventLocation.LocationPlusStatus(null, null, Label.Subtitle(stringResource(R.string.event_card_late_sale)))
                            } else {
                                // Otherwise the other user's name fills the venue slot and the
                                // city is left empty.
                                EventLocation.Location2(
                                    venue = summary.otherUserName, city = null
                                )
                            },
                            onClick = remember(onConversationClicked, summary) {
                                {
                                    // The click lambda is remembered per callback and summary, so
                                    // it keeps the same instance until one of them changes.
                                    onConversationClicked(summary.id)
                                }
                            }
                        )
                    }
                }
            )
            item(content = ComposableLambdas.spacerItem)
            item(content = ComposableLambdas.titleItem)
        }
    )
}

@Composable
internal fun EmptyState(active: Boolean) {
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        StatusView(
            modifier = Modifier.padding(16.dp),
            visual = Visual.Icon(
                iconId = R.drawable.ic_receive_100
            ),
            title = stringResource(
                if (active) {
                    // The active and archived empty states differ only in this title. The icon and
                    // subtitle are shared.
                    R.string.conversations_screen_empty_active_title
                } else {
                    R.string.conversations_screen_empty_archived_title
                }
            ),
            subtitle = stringResource(R.string.conversations_screen_information_text)
        )
    }
}

@Composable
internal fun ErrorState(throwable: Throwable, onRetry: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The retry button is always enabled and calls the onRetry handed in by the pane, which
        // retries the failed paging load.
        ErrorStateView(
            throwable = throwable,
            actions = ButtonActions.Primary(
                action = ButtonProps(
                    state = ButtonState.Enabled,
                    text = stringResource(R.string.general_fetch_error_action),
                    onClick = onRetry
                )
            )
        )
    }
}
