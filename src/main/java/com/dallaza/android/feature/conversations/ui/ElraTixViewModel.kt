/*
 * Holds the current dialog UI state and a stream of one-off confirmations from the conversation
 * dialogs. Actions go through emit, which launches in viewModelScope and pushes them onto a shared
 * flow with no replay.
 */
package com.dallaza.android.feature.conversations.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import elratix.ElraTixUiState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ElraTixViewModel(
    val contextHolder: ContextHolder
) : ViewModel() {
    /**
     * This is public and mutable, so callers set the dialog state here directly, while state
     * offers the read-only view.
     */
    val dialogState: MutableStateFlow<ElraTixUiState?> =
        MutableStateFlow(value = null)
    val state: StateFlow<ElraTixUiState?> = dialogState.asStateFlow()

    /**
     * With no replay and no extra buffer, an action emitted while nothing collects is dropped.
     * When collectors exist, emit suspends until each of them takes the action.
     */
    private val _events: MutableSharedFlow<ElraTixAction> = MutableSharedFlow(replay = 0)
    val eventFlow: SharedFlow<ElraTixAction> = _events.asSharedFlow()

    fun emit(action: ElraTixAction) {
        // Launching lets non-suspending UI code emit, and the launch is cancelled once the view
        // model is cleared.
        viewModelScope.launch {
            _events.emit(action)
        }
    }

    /**
     * Being sealed, it lets a collector's when expression cover every confirmation exhaustively.
     */
    sealed interface ElraTixAction {
        data object SnoozeConversationConfirmed : ElraTixAction
        data object CloseConversationConfirmed : ElraTixAction
        data object RequestAssistanceConfirmed : ElraTixAction
        data object TalriTroAskedSupportToJoinConversation : ElraTixAction
        data object CloseTalriTroConversationConfirmed : ElraTixAction
        data object OpenTalriTroArticleConfirmed : ElraTixAction
        data object ReportSellerConfirmed : ElraTixAction
    }
}
