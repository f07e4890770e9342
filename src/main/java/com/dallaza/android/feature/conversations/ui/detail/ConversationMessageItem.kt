/*
 * Holds a messages UI state and its callbacks so that a lazy list item can render them; invoking
 * it shows only the state's actions through ConversationStateContent.
 */
package com.dallaza.android.feature.conversations.ui.detail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.conversation.messages.ConversationMessagesCallbacks

class ConversationMessageItem(
    private val messagesState: ConversationViewModel.MessagesUiState,
    private val callbacks: ConversationMessagesCallbacks,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        ConversationStateContent(
            messagesState.actions,
            callbacks,
        )
    }
}
