/*
 * Holds an optional loaded state together with the message callbacks so a caller can draw the
 * transfer card by invoking the object. A null state draws nothing; otherwise ConversationCard
 * shows the messages, and its pull-to-refresh follows the loading flag.
 */
package com.dallaza.android.feature.conversations.ui.detail

import androidx.compose.runtime.Composable
import app.conversation.messages.ConversationMessagesCallbacks

class TransferCardContent(
    private val transferState: ConversationViewModel.ConversationViewState.Loaded?,
    private val transferActions: ConversationMessagesCallbacks
) {
    @Composable
    operator fun invoke() {
        transferState?.let {
            ConversationCard(
                messageState = it.messages,
                isLoading = it.isLoading,
                messageActions = transferActions
            )
        }
    }
}
