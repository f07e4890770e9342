/*
 * Holds the resolve screen's state and one-off events, with ResolveSuspendLambda writing both
 * through the internal mutable flows and the fragment reading them through the read-only views.
 */
package com.dallaza.android.feature.conversations.ui.resolve

import androidx.lifecycle.ViewModel
import app.factory.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import app.conversations.MarkConversationAsSolvedUseCase

/**
 * ViewModel for resolving (marking as solved) a conversation.
 */
internal class ResolveConversationViewModel(
    internal val repository: MarkConversationAsSolvedUseCase,
    internal val tracker: CoroutineDispatchers,
) : ViewModel() {

    /**
     * Starts with an empty reason and not loading; the fragment sets isLoading to true and
     * ResolveSuspendLambda sets it back to false on either outcome.
     */
    internal val mutableUiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = mutableUiState

    /**
     * With no replay or buffer, emit suspends until every active collector has taken the event,
     * and an event sent with no collector is dropped.
     */
    internal val mutableEvents = MutableSharedFlow<ResolveEvent>()
    val events: SharedFlow<ResolveEvent> = mutableEvents.asSharedFlow()

    internal data class UiState(
        val reason: String = "",
        val isLoading: Boolean = false,
    )

    internal sealed interface ResolveEvent {
        data object Error : ResolveEvent
        data object Resolved : ResolveEvent
    }
}
