/*
 * Wraps another Boolean collector, so false emissions stop here and never reach upstream.
 */
package app.user.currency

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes on only true values.
 */
internal class NonNullFilter(private val upstream: FlowCollector<Boolean>) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            upstream.emit(value)
        }
    }
}
