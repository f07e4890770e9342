/*
 * Collects a string flow and passes each emitted value, in order, to the callback. The call
 * suspends until the flow completes and rethrows any error the flow raises.
 */
package app.checkout

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

suspend fun flowCollectCoroutine(flow: Flow<String>, callback: (String) -> Unit) {
    flow.collect(StringEmitCollector(callback))
}

class StringEmitCollector(private val callback: (String) -> Unit) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        callback(value)
    }
}
