/*
 * Resets the screen to an empty draft for the given conversation, discarding any earlier message,
 * attachments, error and progress.
 */
package com.dallaza.android.feature.conversations.ui.reply

import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.conversations.ui.reply.SendMessageViewModel.ViewState
import kotlinx.coroutines.launch

internal fun SendMessageViewModel.start(
    conversationId: ID,
    conversationHash: String,
    isSelfService: Boolean,
) {
    // The new state is set inside a launched coroutine, so calls that need EditMessage fail until
    // this has run.
    viewModelScope.launch {
        mutableState.value =
            ViewState.EditMessage(
                conversationId = conversationId,
                conversationHash = conversationHash,
                isSelfService = isSelfService,
                message = "",
                attachments = emptyList(),
                errorState = null,
                progressState = null,
            )
    }
}
