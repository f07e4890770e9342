/*
 * Holds the state for removing an alert by hash, which starts as Idle and is exposed as a flow.
 */
package com.dallaza.android.feature.ticket_alerts.deeplink

import alertdomain.RemoveEltaRioByHashUseCase
import alertusecases.RemoveEltaRioByHash
import androidx.lifecycle.ViewModel
import dispatchers.CoroutineDispatchers
import kotlinx.coroutines.flow.MutableStateFlow

internal class RemoveEltaRioByHashViewModel(
    removeEltaRioByHash: RemoveEltaRioByHash,
    coroutineDispatchers: CoroutineDispatchers,
) : ViewModel() {
    private val removeEltaRioByHash: RemoveEltaRioByHashUseCase = removeEltaRioByHash
    private val coroutineDispatchers: CoroutineDispatchers = coroutineDispatchers

    private val mutableState = MutableStateFlow<UiState>(UiState.Idle)
    /**
     * This is the MutableStateFlow itself, so collectors can also write to it.
     */
    val state = mutableState

    /**
     * Idle is the starting value, and Success and Failure are the two outcomes.
     */
    sealed class UiState {
        object Idle : UiState()
        object Success : UiState()
        object Failure : UiState()
    }
}
