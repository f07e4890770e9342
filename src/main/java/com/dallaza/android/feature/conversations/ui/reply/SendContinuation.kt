/*
 * Checks the draft and then sends it, moving the editing state to Sending and then to whatever
 * each result from the message service maps to.
 */
package com.dallaza.android.feature.conversations.ui.reply

import androidx.lifecycle.viewModelScope
import com.dallaza.android.feature.conversations.ui.reply.SendMessageViewModel.ErrorState
import com.dallaza.android.feature.conversations.ui.reply.SendMessageViewModel.ProgressState
import com.dallaza.android.feature.conversations.ui.reply.SendMessageViewModel.ViewState
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow

internal fun SendMessageViewModel.send() {
    viewModelScope.launch {
        val currentState = uiState.value as? ViewState.EditMessage ?: throw IllegalStateException()

        // A message of only whitespace is rejected without calling the service; for example "  "
        // trims to empty.
        if (currentState.message.trim().isEmpty()) {
            mutableState.value = currentState.copy(errorState = ErrorState.EmptyMessageError)
        } else {
            mutableState.value =
                currentState.copy(errorState = null, progressState = ProgressState.Sending)
            try {
                // The service's Rx stream becomes a Flow, and SendFlowCollector maps each result
                // to a state copied from currentState, so changes made while sending are replaced.
                messageService.sendMessage(
                    conversationId = currentState.conversationId,
                    screenId = currentState.conversationHash,
                    message = currentState.message,
                    uris = currentState.attachments.map { it.uri },
                ).asFlow().collect(SendFlowCollector(this@send, currentState))
            } catch (error: Exception) {
                // Any exception from starting or collecting the send clears progress and reports
                // the error.
                mutableState.value = currentState.copy(
                    errorState = ErrorState.SendMessageError(error),
                    progressState = null,
                )
            }
        }
    }
}
