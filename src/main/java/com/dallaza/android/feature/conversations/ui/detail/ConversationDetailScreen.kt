package com.dallaza.android.feature.conversations.ui.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.conversation.messages.ConversationMessagesCallbacks
import elratix.TabSpec
import elratix.TabbedPager
import com.dallaza.android.feature.conversations.R

/**
 * The root composable for the conversation detail screen.
 *
 * Renders a [TabbedPager] with two tabs wrapping [TransferCardContent] and
 * [ReceiptCardContent].
 *
 * @param uiState Current ViewModel state.
 * @param callbacks Callbacks forwarded to the first tab.
 * @param onDetailsRefresh Forwarded to the second tab.
 * @param modifier Layout modifier from the fragment.
 */
@Composable
fun ConversationDetailScreen(
    uiState: ConversationViewModel.ConversationViewState,
    callbacks: ConversationMessagesCallbacks,
    onDetailsRefresh: () -> Unit,
    modifier: Modifier,
) {
    // Any state that is not Loaded reaches both tabs as null, so each tab receives null until
    // loading finishes.
    val loaded = uiState as? ConversationViewModel.ConversationViewState.Loaded

    TabbedPager(
        list = listOf(
            TabSpec(stringResource(R.string.event_tickets_initial_tab_title)) {
                // Only the first tab gets the message callbacks; the second tab gets only the
                // refresh callback.
                TransferCardContent(loaded, callbacks)()
            },
            TabSpec(stringResource(R.string.event_tickets_qr_tab_title)) {
                ReceiptCardContent(loaded, onDetailsRefresh)()
            },
        ),
        modifier = modifier,
    )
}
