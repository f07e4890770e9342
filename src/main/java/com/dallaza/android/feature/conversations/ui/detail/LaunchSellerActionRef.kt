/*
 * No-argument callback that does nothing while getConversation returns null. Otherwise it launches
 * getHelpClickedSuspend with that conversation on the main dispatcher in viewModelScope, so
 * clearing the view model cancels it.
 */
package com.dallaza.android.feature.conversations.ui.detail

import androidx.lifecycle.viewModelScope
import app.conversation.messages.getHelpClickedSuspend
import kotlinx.coroutines.launch

internal class LaunchSellerActionRef(private val receiver: ConversationViewModel) :
    Function0<Unit> {

    private fun invokeInternal() {
        receiver.getConversation()
            ?.let {
                receiver.viewModelScope.launch(receiver.dispatcherProvider.main) {
                    getHelpClickedSuspend(receiver, it)
                }
            }
    }

    override fun invoke() {
        invokeInternal()
    }
}
