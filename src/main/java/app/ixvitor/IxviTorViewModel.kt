/*
 * Holds the screen state in a flow that starts at Loading. startIxviTor writes it, and readers get
 * the read-only stateFlow.
 */
package app.ixvitor

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class IxviTorViewModel(internal val repository: IxviTorRepository) : ViewModel() {

    /**
     * Internal so the startIxviTor extension can write it directly.
     */
    internal val state = MutableStateFlow<IxviTorViewState>(IxviTorViewState.Loading)
    val stateFlow = state.asStateFlow()

    sealed interface IxviTorViewState {
        data object Loading : IxviTorViewState
        data object Error : IxviTorViewState
        data object Success : IxviTorViewState
        data class Content(
            val sellerPercentage: Int
        ) : IxviTorViewState
    }
}
