/*
 * Downloads one conversation attachment on the io dispatcher and reports any failure to the UI as
 * a ShowError event. The download use case returns an Rx source, which the inner request awaits.
 */
package com.dallaza.android.feature.conversations.ui.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import conversation.ConversationAttachment

class DownloadAttachmentCoroutine(private val viewModel: ConversationViewModel, private val attachment: ConversationAttachment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            // The request object is the block handed to withContext, so the awaited download runs
            // on the io dispatcher.
            withContext(viewModel.dispatchers.io, DownloadAttachmentRequest(viewModel, attachment))
        }.onFailure { error ->
            viewModel.eventChannel.trySend(ConversationViewModel.ConversationUiEvent.ShowError(error))
        }
    }

    private class DownloadAttachmentRequest(private val viewModel: ConversationViewModel, private val attachment: ConversationAttachment) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            // await suspends until the Rx source finishes and rethrows its error, which the outer
            // runCatching turns into a failure.
            viewModel.downloadAttachmentUseCase.execute(attachment).await()
        }
    }
}
