package listing

import kotlinx.coroutines.flow.FlowCollector

// Emits Unit for every combined set of values; the values themselves are not used.
class CombineEmitContinuation {
    suspend operator fun invoke(`$collector`: FlowCollector<Unit>, `$values`: Array<Any?>) {
        // Only the signal matters, because the collector reads the flows itself.
        `$collector`.emit(Unit)
    }
}
