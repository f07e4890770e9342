/*
 * Runs the start-conversation use case once for a listing and transaction hash. It publishes
 * loading, error or done through a StateFlow and reports success as a single OpenConversation
 * event that carries the new conversation's ID.
 */
package com.dallaza.android.feature.conversations.ui.start

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dallaza.android.core.model.id.ID
import dagger.hilt.android.lifecycle.HiltViewModel
import app.factory.CoroutineDispatchers
import fetch.Fetcher
import javax.inject.Inject
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import app.conversations.StartConversationUseCase

/**
 * ViewModel for [StartConversationFragment].
 */
@HiltViewModel
internal class StartConversationViewModel @Inject constructor(
    private val startConversationUseCase: StartConversationUseCase,
    private val logInGuard: Fetcher,
    private val dispatchers: CoroutineDispatchers,
) : ViewModel() {

    /**
     * Loading defaults to true, so the screen shows a spinner before start is called.
     */
    data class UiState(
        val isLoading: Boolean = true,
        val showError: Boolean = false,
    )

    sealed interface StartConversationEvent {
        data class OpenConversation(val conversationId: ID) : StartConversationEvent
    }

    private val mutableUiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = mutableUiState

    private val mutableEvents = MutableSharedFlow<StartConversationEvent>()
    val events: SharedFlow<StartConversationEvent> = mutableEvents.asSharedFlow()

    /**
     * Kept in the view model, so it survives the fragment's view being recreated and the use case
     * is not repeated.
     */
    private var hasStarted = false

    fun start(listingId: ID, transactionHash: String) {
        if (hasStarted) return
        hasStarted = true
        // Each call replaces the whole state, so showError is reset here and again on every
        // outcome.
        mutableUiState.value = UiState(isLoading = true)
        viewModelScope.launch(dispatchers.main) {
            // getOrThrow turns a failed result into an exception, so a returned failure and a
            // thrown exception both end in onFailure.
            runCatching {
                startConversationUseCase.execute(listingId, transactionHash).getOrThrow()
            }.onFailure {
                mutableUiState.value = UiState(isLoading = false, showError = true)
            }.onSuccess { result ->
                mutableUiState.value = UiState(isLoading = false)
                // Emitted after loading is cleared. The ID from the use case is handed to the
                // fragment for navigation.
                mutableEvents.emit(StartConversationEvent.OpenConversation(result))
            }
        }
    }
}
