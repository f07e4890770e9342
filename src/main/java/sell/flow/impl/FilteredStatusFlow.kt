/*
 * Re-emits, in arrival order, only the Success and Error states from an upstream flow of draft
 * states and drops every other state.
 */
package sell.flow.impl

import app.sell.result.DraftUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredStatusFlow(
    private val upstream: Flow<DraftUiState>,
) : Flow<DraftUiState> {

    override suspend fun collect(collector: FlowCollector<DraftUiState>) {
        upstream.collect { status ->
            // Only final results are passed on
            if (status is DraftUiState.Result.Success || status is DraftUiState.Result.Error) {
                collector.emit(status)
            }
        }
    }
}
