/*
 * Starts a conversation by running the view model's repository call through its fetcher, tagged
 * with the StartConversation flow kind. The call runs on the io dispatcher, and its result is
 * handled after the context switch returns. Success clears loading and then emits an
 * OpenConversation event with the returned id. A failed result and the fetcher's onError callback
 * both set the same error state.
 */
package com.dallaza.android.feature.conversations.ui.start

import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.conversations.ui.start.StartConversationViewModel.StartConversationEvent.OpenConversation
import com.dallaza.android.feature.conversations.ui.start.StartConversationViewModel.UiState
import flowtracking.FlowTracker.FlowKind
import kotlinx.coroutines.withContext

class StartConversationCoroutine(
    private val viewModel: StartConversationViewModel,
    private val recipientId: ID,
    private val message: String,
) {

    /**
     * As an operator, invoke lets callers run an instance as a function call.
     */
    public suspend operator fun invoke() {
        viewModel.fetcher.fetch(
            flowKind = FlowKind.StartConversation,
            actionBlock = {
                // The repository call runs on the view model's background context
                withContext(viewModel.dispatchers.io) {
                    viewModel.repository.execute(recipientId, message)
                }
                    .onSuccess { conversationId ->
                        viewModel.mutableUiState.value = UiState(
                            isLoading = false,
                        )
                        // Loading is cleared before this emit, so the UI state is already settled
                        // when the open event is sent.
                        viewModel.mutableEvents.emit(
                            OpenConversation(
                                conversationId,
                            ),
                        )
                    }
                    .onFailure {
                        // Each UiState is built fresh, so any field not passed here takes its
                        // default and replaces the earlier value.
                        viewModel.mutableUiState.value = UiState(
                            isLoading = false,
                            showError = true,
                        )
                    }
            },
            onError = {
                viewModel.mutableUiState.value = UiState(
                    isLoading = false,
                    showError = true,
                )
            },
        )
    }
}
