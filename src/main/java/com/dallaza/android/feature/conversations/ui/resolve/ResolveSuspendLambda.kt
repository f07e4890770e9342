/*
 * Sends the resolve request on the io dispatcher and turns its Result into a state update and an
 * event.
 */
package com.dallaza.android.feature.conversations.ui.resolve

import com.dallaza.android.core.model.id.ID
import com.dallaza.android.feature.conversations.ui.resolve.ResolveConversationViewModel.ResolveEvent
import kotlinx.coroutines.withContext

internal class ResolveSuspendLambda(
    private val viewModel: ResolveConversationViewModel,
    private val conversationId: ID,
    private val state: ResolveConversationViewModel.UiState,
) {
    suspend operator fun invoke() {
        // The use case runs off the caller's thread, and the state writes and emits below happen
        // after withContext returns, back in the caller's context.
        val result = withContext(viewModel.tracker.io) {
            viewModel.repository.execute(conversationId, state.reason)
        }
        result.onSuccess {
            // Both branches copy the current state, not the captured one, so a reason changed
            // during the request is kept and only isLoading is cleared before the event is
            // emitted.
            viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(isLoading = false)
            viewModel.mutableEvents.emit(ResolveEvent.Resolved)
        }
        result.onFailure {
            viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(isLoading = false)
            viewModel.mutableEvents.emit(ResolveEvent.Error)
        }
    }
}
