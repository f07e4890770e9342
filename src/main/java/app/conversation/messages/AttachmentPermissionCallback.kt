/*
 * Finishes a deferred attachment download: when the storage permission result is a grant, it takes
 * the attachment parked on the fragment and downloads it through the fragment's view model on its
 * io dispatcher.
 */
package app.conversation.messages

import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import com.dallaza.android.feature.conversations.ui.detail.ConversationFragment
import kotlinx.coroutines.launch

/**
 * Result of the `WRITE_EXTERNAL_STORAGE` request: when granted, downloads the
 * attachment that [ConversationFragment] kept pending.
 */
class AttachmentPermissionCallback(
    private val fragment: ConversationFragment
) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(isGranted: Boolean) {
        // A denial does nothing, and the pending attachment stays on the fragment.
        if (!isGranted) return
        val attachment = fragment.conversationRepository ?: return
        val viewModel = fragment.conversationViewModel
        viewModel.viewModelScope.launch(viewModel.dispatchers.io) {
            viewModel.downloadAttachment(attachment)
        }
    }
}
