/*
 * Runs a callback in response to true values from sdk.c.i. The flow is filtered by FilteredFlow,
 * wrapped by G_2 and collected into CallbackEmitter, which invokes the callback for each value
 * reaching it. run suspends for as long as that collection lasts.
 */
package rudderstack.connectivity

import Kw.G_2
import Md.b_2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NotifyOnceOnConnectionAvailable(
    private val sdk: b_2,
    private val callback: suspend () -> Unit,
) {
    suspend fun run() {
        // Filtering happens before G_2, so G_2 sees only true values.
        G_2(FilteredFlow(sdk.c.i))
            .collect(CallbackEmitter(callback))
    }

    // Flow<T>.filter() -> Flow<T>
    private class FilteredFlow(
        private val source: Flow<Boolean>
    ) : Flow<Boolean> {

        override suspend fun collect(
            collector: FlowCollector<Boolean>
        ) {
            source.collect(FilterEmitter(collector))
        }

        private class FilterEmitter(
            private val downstream: FlowCollector<Boolean>
        ) : FlowCollector<Boolean> {

            override suspend fun emit(value: Boolean) {
                // False values are dropped without reaching downstream.
                if (value) downstream.emit(value)
            }
        }
    }

    private class CallbackEmitter(
        private val callback: suspend () -> Unit,
    ) : FlowCollector<Boolean> {

        /**
         * The value is ignored, since only true values arrive here.
         */
        override suspend fun emit(value: Boolean) {
            callback()
        }
    }
}
