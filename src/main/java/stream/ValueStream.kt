package stream

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * A stream of values that keeps the latest one: [emit] sends a new value to the collectors (a new
 * collector first gets the latest), [replay] sends the latest value again.
 */
class ValueStream<T> : Flow<T> {

    private val values = MutableSharedFlow<T>(
        replay = 1,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    fun emit(value: T) {
        values.tryEmit(value)
    }

    fun replay() {
        val latest = values.replayCache
        if (latest.isNotEmpty()) values.tryEmit(latest.last())
    }

    override suspend fun collect(collector: FlowCollector<T>) = values.collect(collector)
}
