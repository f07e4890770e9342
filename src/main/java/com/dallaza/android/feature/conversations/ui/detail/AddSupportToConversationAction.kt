/*
 * Reloads the conversation on the IO dispatcher inside the view model's loading wrapper, then
 * passes a success to handleConversation and a failure to the event channel.
 */
package com.dallaza.android.feature.conversations.ui.detail

import kotlinx.coroutines.withContext

internal class AddSupportToConversationAction(private val viewModel: ConversationViewModel) {
    suspend operator fun invoke() {
        val result = viewModel.runWithLoading {
            withContext(viewModel.dispatcherProvider.io) {
                viewModel.getConversationUseCase.execute(viewModel.conversationId)
            }
        }
        result.onSuccess { viewModel.handleConversation(it) }
        // trySend does not suspend, and its result is ignored here.
        result.exceptionOrNull()?.let { error ->
            viewModel.eventChannel.trySend(ConversationViewModel.ConversationUiEvent.ShowError(error))
        }
    }
}
