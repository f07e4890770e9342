/*
 * No-argument callback that, once a conversation is loaded, posts a ShowReportSellerDialog event
 * naming its seller user; while getConversation returns null, nothing is sent.
 */
package com.dallaza.android.feature.conversations.ui.detail

internal class OpenProfileRef(private val receiver: ConversationViewModel) : Function0<Unit> {

    private fun invokeInternal() {
        receiver.getConversation()
            ?.let {
                receiver.eventChannel.trySend(
                    ConversationViewModel.ConversationUiEvent.ShowReportSellerDialog(
                        sellerName = it.sellerUser.name,
                    ),
                )
            }
    }

    override fun invoke() {
        invokeInternal()
    }
}
