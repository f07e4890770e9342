/*
 * Sends a text-only message with an empty file list. It converts the use case's RxJava stream to a
 * Flow whose upstream runs on the IO dispatcher, then feeds each result to SendMessageCollector in
 * the caller's context.
 */
package com.dallaza.android.feature.conversations.ui.detail

import com.dallaza.android.core.model.id.ID
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.rx2.asFlow

internal suspend fun ConversationViewModel.sendMessageInternal(
    conversationId: ID,
    clientId: String,
    message: String,
) {
    sendMessageUseCase.sendMessage(
        conversationId = conversationId,
        message = message,
        clientId = clientId,
        files = emptyList(),
    )
        .asFlow()
        .flowOn(dispatcherProvider.io)
        .collect(SendMessageCollector(this))
}
