/*
 * Holds the reply screen's state as a StateFlow and send completions as a SharedFlow. The
 * extension functions in this package read uiState and write mutableState. State starts as
 * Loading, and start must replace it with EditMessage before the attachment or send calls, which
 * otherwise throw.
 */
package com.dallaza.android.feature.conversations.ui.reply

import android.net.Uri
import androidx.lifecycle.ViewModel
import com.dallaza.android.core.model.id.ID
import app.conversations.SendMessageImpl
import app.factory.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

internal class SendMessageViewModel(
    val dispatchers: CoroutineDispatchers,
    internal val messageService: SendMessageImpl,
) : ViewModel() {

    /**
     * Writable by the package's extension functions; observers get the read-only uiState.
     */
    internal val mutableState = MutableStateFlow<ViewState>(ViewState.Loading)
    val uiState = mutableState.asStateFlow()

    /**
     * Receives true after a send ends with an Empty result; with no replay, subscribers that join
     * later miss it.
     */
    internal val mutableEvents = MutableSharedFlow<Boolean>()
    val events = mutableEvents.asSharedFlow()

    internal sealed interface ViewState {
        object Loading : ViewState
        data class EditMessage(
            val conversationId: ID,
            val conversationHash: String,
            val isSelfService: Boolean,
            val message: String,
            val attachments: List<AttachmentState>,
            val errorState: ErrorState?,
            val progressState: ProgressState?,
        ) : ViewState
    }

    internal sealed interface ProgressState {
        object Sending : ProgressState
        data class UploadingFile(val fileName: String) : ProgressState
    }

    internal data class AttachmentState(val fileName: String, val uri: Uri)

    internal sealed interface ErrorState {
        object NoError : ErrorState
        object EmptyMessageError : ErrorState
        data class SendMessageError(val cause: Exception) : ErrorState
    }
}
