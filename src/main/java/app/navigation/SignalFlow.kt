package app.navigation

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * A simple Kotlin Flow on which [events] can be emitted.
 */
class SignalFlow {

    /**
     * A signal is lost when nobody collects or one is still buffered.
     */
    private val events = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val eventFlow = events.asSharedFlow()

    fun signal() {
        events.tryEmit(Unit)
    }
}
