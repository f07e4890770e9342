package app.conversation.messages

import com.dallaza.android.feature.conversations.ui.detail.ConversationViewModel
import conversation.ConversationDetail

/**
 * Body of the coroutine that [ConversationViewModel] launches when "Get help" is clicked.
 */
suspend fun getHelpClickedSuspend(
    viewModel: ConversationViewModel,
    params: ConversationDetail
) {
    // The click adds no logic of its own; all work happens in handleConversation.
    viewModel.handleConversation(params)
}
