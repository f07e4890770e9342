/*
 * No-argument callback that, once a conversation is loaded, posts a ShowShareEmail event carrying
 * its id and its identifier, passed as hash; with no conversation it sends nothing.
 */
package com.dallaza.android.feature.conversations.ui.detail

internal class OpenChatRef(private val receiver: ConversationViewModel) : Function0<Unit> {

    private fun invokeInternal() {
        receiver.getConversation()
            ?.let {
                receiver.eventChannel.trySend(
                    ConversationViewModel.ConversationUiEvent.ShowShareEmail(
                        id = it.id,
                        hash = it.identifier,
                    ),
                )
            }
    }

    override fun invoke() {
        invokeInternal()
    }
}
