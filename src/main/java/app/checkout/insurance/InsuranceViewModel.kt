/*
 * Holds the dispatchers, the add and remove use cases and the tracking sinks that the insurance
 * jobs read, plus the state and event flows the jobs write.
 */
package app.checkout.insurance

import androidx.lifecycle.ViewModel
import app.factory.CoroutineDispatchers
import app.tracking2.TrackingSinks
import checkout.actions.AddInsuranceImpl
import checkout.actions.RemoveInsuranceImpl
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow

class InsuranceViewModel(
    internal val config: CoroutineDispatchers,
    internal val repository: AddInsuranceImpl,
    internal val service: RemoveInsuranceImpl,
    internal val orwell: TrackingSinks,
) : ViewModel() {
    /**
     * Each job assigns a whole new value, so fields it doesn't pass fall back to their defaults.
     */
    internal val mutableState = MutableStateFlow(InsuranceUiState())
    val state: StateFlow<InsuranceUiState> = mutableState

    // Emits after insurance was added or removed successfully
    internal val events = MutableSharedFlow<InsuranceEvent>()
    /**
     * Read-only view; with no replay, events emitted while nothing collects are lost.
     */
    val eventFlow = events.asSharedFlow()
}
