/*
 * Narrows the filtered flow's type to DraftUiState.Result by casting each value, relying on the
 * upstream passing only Success and Error states.
 */
package sell.flow.impl

import app.sell.result.DraftUiState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedStatusFlow(
    private val upstream: FilteredStatusFlow,
) : Flow<DraftUiState.Result> {

    override suspend fun collect(collector: FlowCollector<DraftUiState.Result>) {
        upstream.collect { status ->
            collector.emit(status as DraftUiState.Result)
        }
    }
}
