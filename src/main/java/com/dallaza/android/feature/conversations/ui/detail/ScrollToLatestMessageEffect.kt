package com.dallaza.android.feature.conversations.ui.detail

import androidx.compose.foundation.lazy.LazyListState

// Scrolls the message list to the newest message, if there is one.
suspend fun ScrollToLatestMessageEffect(
    messagesState: ConversationViewModel.MessagesUiState,
    listState: LazyListState,
) {
    val messages = messagesState.messages
    // Skipped when empty, where the last index would be -1.
    if (messages.isNotEmpty()) {
        // For example, five messages scroll to index 4.
        val lastIndex = messages.size - 1
        listState.animateScrollToItem(index = lastIndex)
    }
}
