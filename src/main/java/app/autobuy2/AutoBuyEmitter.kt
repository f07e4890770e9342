package app.autobuy2

import kotlinx.coroutines.flow.FlowCollector

/**
 * Invokes onSubmit for each emitted value.
 */
class AutoBuyEmitter<T>(val onSubmit: Function0<Unit>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        onSubmit()
    }
}
