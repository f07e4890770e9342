/*
 * Builds the reply screen's lazy list from an edit-message view state. Items are added top to
 * bottom in a fixed order: an optional read-only warning, the text field, a spacer, one row per
 * attachment, the add-file row, a divider, an optional error row and the send button. The list
 * keeps no state of its own, so each call adds every item again from the current state.
 */
package app.conversations.reply

import L0.n0_2
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import com.dallaza.android.feature.conversations.ui.reply.AccessConfig.AddFileItem
import com.dallaza.android.feature.conversations.ui.reply.AccessConfig.AttachedFileItem
import com.dallaza.android.feature.conversations.ui.reply.AccessConfig.LoadErrorItem
import com.dallaza.android.feature.conversations.ui.reply.AccessConfig.ReplyTextFieldItem
import com.dallaza.android.feature.conversations.ui.reply.AccessConfig.SendButtonItem
import com.dallaza.android.feature.conversations.ui.reply.AccessConfig.SendErrorItem
import com.dallaza.android.feature.conversations.ui.reply.SendMessageViewModel
import com.dallaza.android.feature.conversations.ui.reply.SendMessageViewModel.AttachmentState
import com.dallaza.android.feature.conversations.ui.reply.SendMessageViewModel.ErrorState.NoError
import com.dallaza.android.feature.conversations.ui.reply.SendMessageViewModel.ErrorState.SendError
import d1.n_2

class ReplyLazyColumnContent(
    private val state: SendMessageViewModel.ViewState.EditMessage,
    private val listState: n0_2<LazyListState?>,
    private val onMessageChanged: (String) -> Unit,
    private val onAttachmentClick: (AttachmentState) -> Unit,
    private val onCancel: () -> Unit,
    private val keyboardController: n_2,
    private val onSend: () -> Unit
) : Function1<LazyListScope, Unit> {

    override operator fun invoke(lazyListScope: LazyListScope) {
        with(lazyListScope) {
            // The warning banner appears only when the conversation is not self-service. It is
            // added first, so it sits above the text field.
            if (!state.isSelfService) {
                item(content = ReplyListItems.warningItem)
            }
            item(
                content = ReplyTextFieldItem(listState, state, onMessageChanged),
            )
            item(content = ReplyListItems.spacerItem)
            // Attachments are added in list order, one item each. An empty list adds nothing, so
            // the add-file row follows the spacer directly.
            state.attachments.forEach { attachmentState ->
                item(
                    content = AttachedFileItem(attachmentState, onAttachmentClick)
                )
            }
            item(
                content = AddFileItem(
                    keyboardController,
                    onCancel
                )
            )
            item(content = ReplyListItems.dividerItem)

            // At most one error row is added here; error states other than the two matched types
            // add none.
            when (state.errorState) {
                is NoError -> item(content = LoadErrorItem(onSend))
                is SendError -> item(content = SendErrorItem(onSend))
                else -> {}
            }

            // The send button is always the last item, whatever the error state.
            item(
                content = SendButtonItem(onSend)
            )
        }
    }
}
