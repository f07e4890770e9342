/*
 * Handles each result of a send. An Empty result reloads the conversation through the view model,
 * a Failure posts a ShowError event with its exception, and every other result is ignored.
 */
package com.dallaza.android.feature.conversations.ui.detail

import app.result2.FetchResult
import kotlinx.coroutines.flow.FlowCollector

internal class SendMessageCollector(
    private val viewModel: ConversationViewModel,
) : FlowCollector<FetchResult> {

    override suspend fun emit(value: FetchResult) {
        when (value) {
            is FetchResult.Empty -> viewModel.loadConversation()
            is FetchResult.Failure -> viewModel.eventChannel.trySend(
                ConversationViewModel.ConversationUiEvent.ShowError(value.exception),
            )
            else -> Unit
        }
    }
}
