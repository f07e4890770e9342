package com.dallaza.android.feature.conversations.ui.detail

import kotlinx.coroutines.withContext

/**
 * The conversation is reloaded whether the report succeeded or failed, after any error event is
 * queued.
 */
internal suspend fun ConversationViewModel.reportSeller() {
    // The use case already returns a Result, so failures arrive as values rather than exceptions
    val result = runWithLoading {
        withContext(dispatcherProvider.io) {
            reportSellerUseCase.execute(conversationId)
        }
    }

    result.onFailure { throwable ->
        eventChannel.trySend(
            ConversationViewModel.ConversationUiEvent.ShowError(throwable),
        )
    }
    loadConversation()
}
