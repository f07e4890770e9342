/*
 * Callback that takes the message text. With a loaded conversation it starts a coroutine in
 * viewModelScope on the main dispatcher to send the text; with none, the text is not sent.
 */
package com.dallaza.android.feature.conversations.ui.detail

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class SendMessageRef(private val receiver: ConversationViewModel) : Function1<String, Unit> {

    private fun invokeInternal(message: String) {
        receiver.getConversation()
            ?.let { conversation ->
                receiver.viewModelScope.launch(receiver.dispatcherProvider.main) {
                    // The conversation's identifier is passed as clientId, so every message sent
                    // in one conversation carries the same clientId.
                    receiver.sendMessageInternal(
                        conversationId = conversation.id,
                        clientId = conversation.identifier,
                        message = message,
                    )
                }
            }
    }

    override fun invoke(message: String) {
        invokeInternal(message)
    }
}
