package app.conversation.messages

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.dallaza.android.feature.conversations.ui.detail.ConversationMessageItem
import com.dallaza.android.feature.conversations.ui.detail.ConversationSummary
import com.dallaza.android.feature.conversations.ui.detail.ConversationViewModel.MessagesUiState

/**
 * Content of the messages list: one row per message, followed by a single
 * trailing item built from the whole state.
 */
class LazyListContent(
    private val state: MessagesUiState,
    private val callbacks: ConversationMessagesCallbacks
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val messages = state.messages
        // Rows are keyed by message.id so each row keeps its state when the list changes; Compose
        // throws if two messages share an id.
        scope.items(
            items = messages,
            key = { message -> message.id }
        ) { message ->
            ConversationSummary(message, callbacks.onAttachmentClicked, callbacks.onCopyEmailClicked)
        }

        // This single trailing item always follows the messages, even when there are none, and
        // gets the whole state.
        scope.item {
            ConversationMessageItem(state, callbacks)(this)
        }
    }
}
