/*
 * Has the shape of a flow catch handler: turns a coroutine timeout into an Error result carrying a
 * "Timeout" exception, and drops any other throwable without emitting.
 */
package sell.flow.impl

import app.sell.result.DraftUiState
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.FlowCollector

class TimeoutErrorMapperLambda : suspend (FlowCollector<DraftUiState.Result>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<DraftUiState.Result>, throwable: Throwable) {
        if (throwable is TimeoutCancellationException) {
            collector.emit(DraftUiState.Result.Error(Exception("Timeout")))
        }
    }
}
