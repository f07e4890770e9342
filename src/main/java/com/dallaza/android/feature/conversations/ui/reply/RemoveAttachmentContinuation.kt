/*
 * Drops every attachment whose URI matches, whatever its file name; an unknown URI leaves the list
 * unchanged.
 */
package com.dallaza.android.feature.conversations.ui.reply

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.dallaza.android.feature.conversations.ui.reply.SendMessageViewModel.ViewState
import kotlinx.coroutines.launch

internal fun SendMessageViewModel.removeAttachment(uri: Uri) {
    viewModelScope.launch {
        val currentState = uiState.value as? ViewState.EditMessage ?: throw IllegalStateException()
        // Attachments with other URIs keep their order.
        mutableState.value = currentState.copy(attachments = currentState.attachments.filter { it.uri != uri })
    }
}
