/*
 * Closes the view model's conversation on the io dispatcher through runWithLoading, sends any
 * failure to the UI as a ShowError event, and then reloads the conversation.
 */
package com.dallaza.android.feature.conversations.ui.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

class CloseConversationCoroutine(private val viewModel: ConversationViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // trySend does not suspend, so if the channel cannot take the event right away it is
        // dropped instead of waited on.
        viewModel.runWithLoading(CloseConversationRequest(viewModel)).onFailure { error ->
            // The underlying cause is reported to the user when there is one, else the error itself
            (error.cause ?: error).let { cause ->
                viewModel.eventChannel.trySend(ConversationViewModel.ConversationUiEvent.ShowError(cause))
            }
        }
        // This runs after both success and failure, so the shown state is reloaded whatever the
        // close outcome.
        viewModel.loadConversation()
    }

    private class CloseConversationRequest(private val viewModel: ConversationViewModel) : suspend () -> Result<Unit> {
        override suspend fun invoke(): Result<Unit> =
            withContext(viewModel.dispatchers.io) {
                viewModel.closeConversationUseCase.execute(viewModel.conversationId)
            }
    }
}
