/*
 * Appends an attachment to the draft being edited, skipping an exact repeat of the same file name
 * and URI pair while keeping the existing order.
 */
package com.dallaza.android.feature.conversations.ui.reply

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.dallaza.android.feature.conversations.ui.reply.SendMessageViewModel.AttachmentState
import com.dallaza.android.feature.conversations.ui.reply.SendMessageViewModel.ViewState
import kotlinx.coroutines.launch

internal fun SendMessageViewModel.addAttachment(fileName: String, uri: Uri) {
    viewModelScope.launch {
        // Throws inside the launched coroutine, not at the caller, when start has not yet produced
        // an EditMessage state.
        val currentState = uiState.value as? ViewState.EditMessage ?: throw IllegalStateException()
        // Going through a set keeps an attachment that is added twice only once
        mutableState.value = currentState.copy(attachments = (currentState.attachments.toSet() + AttachmentState(fileName, uri)).toList())
    }
}
