/*
 * No-argument callback that, when invoked, posts the close-conversation dialog event to the view
 * model's event channel without suspending.
 */
package com.dallaza.android.feature.conversations.ui.detail

internal class DismissEventRef(private val receiver: ConversationViewModel) : Function0<Unit> {

    private fun invokeInternal() {
        receiver.eventChannel.trySend(
            ConversationViewModel.ConversationUiEvent.ShowCloseTalriTroConversationDialog,
        )
    }

    override fun invoke() {
        invokeInternal()
    }
}
