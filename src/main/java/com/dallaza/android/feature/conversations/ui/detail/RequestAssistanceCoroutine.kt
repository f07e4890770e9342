package com.dallaza.android.feature.conversations.ui.detail

import kotlinx.coroutines.withContext

/**
 * The conversation is reloaded after success or failure alike, once the assistance request has
 * settled.
 */
internal suspend fun ConversationViewModel.requestAssistance() {
    // The use case already returns a Result, so failures arrive as values rather than exceptions
    val result = runWithLoading {
        withContext(dispatcherProvider.io) {
            requestAssistanceUseCase.execute(conversationId)
        }
    }

    result.onFailure { throwable ->
        eventChannel.trySend(
            ConversationViewModel.ConversationUiEvent.ShowError(throwable),
        )
    }
    loadConversation()
}
