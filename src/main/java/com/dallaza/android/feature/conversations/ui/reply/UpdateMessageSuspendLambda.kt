package com.dallaza.android.feature.conversations.ui.reply

internal class UpdateMessageSuspendLambda(
    private val viewModel: SendMessageViewModel,
    private val message: String,
) {
    /**
     * Throws IllegalStateException unless the current state is EditMessage, so call this only
     * while editing.
     */
    suspend operator fun invoke() {
        // Only an edit-message state can take a new message text
        val state = viewModel.uiState.value as? SendMessageViewModel.ViewState.EditMessage
            ?: throw IllegalStateException()
        viewModel.mutableState.value = state.copy(message = message)
    }
}
